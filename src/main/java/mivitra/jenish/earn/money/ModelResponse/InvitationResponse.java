/*
 * Reply type with only the inherited response flag and message.
 */
package mivitra.jenish.earn.money.ModelResponse;

public class InvitationResponse extends ServiceResponse {
}
