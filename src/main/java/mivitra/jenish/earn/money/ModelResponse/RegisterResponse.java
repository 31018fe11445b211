/*
 * Reply type holding just the inherited response flag and message.
 */
package mivitra.jenish.earn.money.ModelResponse;

public class RegisterResponse extends ServiceResponse {
}
