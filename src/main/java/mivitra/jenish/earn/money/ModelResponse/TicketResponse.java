/*
 * Reply type with nothing beyond the inherited flag and message.
 */
package mivitra.jenish.earn.money.ModelResponse;

public class TicketResponse extends ServiceResponse {
}
