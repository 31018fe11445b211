/*
 * Adds no fields, so dashboardClick replies fill only what ServiceResponse declares.
 */
package mivitra.jenish.earn.money.ModelResponse;

public class DashboardResponse extends ServiceResponse {
}
