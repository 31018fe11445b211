/*
 * Gson model of one support ticket: subject, message, status and reason, each a string read from
 * the key of the same name, with status read from "ticket_status".
 */
package mivitra.jenish.earn.money.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ticket {

    @SerializedName("subject")
    @Expose
    private String subject;

    /**
     * This is the ticket's own text; Ticket does not extend ServiceResponse, so it is unrelated to
     * a reply's "message".
     */
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Status and reason are free text; code testing them must match the service's exact values.
     */
    @SerializedName("ticket_status")
    @Expose
    private String ticketStatus;

    @SerializedName("reason")
    @Expose
    private String reason;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
