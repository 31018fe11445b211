/*
 * Gson model for moreApplicationList replies that maps the data array to MoreApp items plus
 * ServiceResponse's fields.
 */
package mivitra.jenish.earn.money.ModelResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mivitra.jenish.earn.money.Models.MoreApp;

import java.util.List;

public class MoreAppsResponse extends ServiceResponse {

    /**
     * Remains null if the reply carries no data key.
     */
    @SerializedName("data")
    @Expose
    private List<MoreApp> moreAppList = null;

    public List<MoreApp> getMoreAppList() {
        return moreAppList;
    }

    public void setMoreAppList(List<MoreApp> moreAppList) {
        this.moreAppList = moreAppList;
    }
}
