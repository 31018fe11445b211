/*
 * Gson model of a service reply carrying a list of CreditDetail entries, next to the inherited
 * flag and message.
 */
package mivitra.jenish.earn.money.ModelResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mivitra.jenish.earn.money.Models.CreditDetail;

import java.util.List;

public class CreditDetailResponse extends ServiceResponse {

    /**
     * The JSON key is "data", not the field name; renaming the field is harmless, but changing the
     * annotation breaks parsing.
     */
    @SerializedName("data")
    @Expose
    private List<CreditDetail> creditDetailList;

    public List<CreditDetail> getCreditDetailList() {
        return creditDetailList;
    }

    public void setCreditDetailList(List<CreditDetail> creditDetailList) {
        this.creditDetailList = creditDetailList;
    }
}
