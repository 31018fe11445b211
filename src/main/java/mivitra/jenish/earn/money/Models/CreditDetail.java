/*
 * Gson model for one credit history entry, carrying a tag name, creation date and point value,
 * each as an unparsed string.
 */
package mivitra.jenish.earn.money.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditDetail {

    @SerializedName("tagname")
    @Expose
    private String tagname;

    /**
     * Date text is stored as received; no format is applied here.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    /**
     * Points are text too; parse them before summing.
     */
    @SerializedName("point")
    @Expose
    private String point;

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
