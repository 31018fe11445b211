/*
 * Gson model for giftHistoryList replies: the data array becomes a List of GiftHistory, next to
 * the fields ServiceResponse maps.
 */
package mivitra.jenish.earn.money.ModelResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mivitra.jenish.earn.money.Models.GiftHistory;

import java.util.List;

public class GiftHistoryResponse extends ServiceResponse {

    /**
     * Null, not empty, when data is missing, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<GiftHistory> giftHistoryList = null;

    public List<GiftHistory> getGiftHistoryList() {
        return giftHistoryList;
    }

    public void setGiftHistoryList(List<GiftHistory> giftHistoryList) {
        this.giftHistoryList = giftHistoryList;
    }
}
