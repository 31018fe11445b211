/*
 * Gson model of one gift card offer: its id, card type, price and point cost, each kept as a
 * string as received.
 */
package mivitra.jenish.earn.money.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftCardDetail {

    @SerializedName("gift_id")
    @Expose
    private String giftId;

    @SerializedName("card_type")
    @Expose
    private String cardType;

    /**
     * Price and point are strings, so any sum or comparison needs parsing first; a JSON number is
     * still accepted, since Gson's string adapter reads a number as its text, for example 50 as
     * "50".
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("point")
    @Expose
    private String point;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
