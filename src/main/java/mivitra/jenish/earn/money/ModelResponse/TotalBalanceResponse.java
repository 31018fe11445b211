/*
 * Model for getTotalBalance replies; the data value is bound as a String, so callers convert it
 * themselves before any numeric use.
 */
package mivitra.jenish.earn.money.ModelResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalBalanceResponse extends ServiceResponse {

    @SerializedName("data")
    @Expose
    private String totalBalance;

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }
}
