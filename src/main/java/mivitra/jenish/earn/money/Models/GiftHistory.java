/*
 * Gson model of one past gift card request: card type, amount, status, reason and accept date,
 * each kept as the raw string from the reply.
 */
package mivitra.jenish.earn.money.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftHistory {

    @SerializedName("card_type")
    @Expose
    private String cardType;

    @SerializedName("money")
    @Expose
    private String money;

    /**
     * Status is plain text, so any check against it must match the service's spelling and case
     * exactly.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("reason")
    @Expose
    private String reason;

    /**
     * Kept as unparsed text; comparing two such dates as strings orders them correctly only for
     * formats written year first, such as "2020-01-31".
     */
    @SerializedName("accept_date")
    @Expose
    private String acceptDate;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }
}
