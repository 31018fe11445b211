/*
 * Gson model of one friend entry, a name and an e-mail address, read from the "name" and "emailid"
 * keys.
 */
package mivitra.jenish.earn.money.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Friend {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The key is all lower case, "emailid", unlike the camel-case field; Gson matches keys
     * exactly.
     */
    @SerializedName("emailid")
    @Expose
    private String emailId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
