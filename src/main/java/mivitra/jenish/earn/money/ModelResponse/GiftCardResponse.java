/*
 * Gson model for giftCardList replies, binding the JSON data array to a list of GiftCardDetail
 * alongside the fields inherited from ServiceResponse.
 */
package mivitra.jenish.earn.money.ModelResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mivitra.jenish.earn.money.Models.GiftCardDetail;

import java.util.List;

public class GiftCardResponse extends ServiceResponse {

    /**
     * Stays null when data is absent or null.
     */
    @SerializedName("data")
    @Expose
    private List<GiftCardDetail> giftCardDetailList = null;

    public List<GiftCardDetail> getGiftCardDetailList() {
        return giftCardDetailList;
    }

    public void setGiftCardDetailList(List<GiftCardDetail> giftCardDetailList) {
        this.giftCardDetailList = giftCardDetailList;
    }
}
