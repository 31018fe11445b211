/*
 * Gson model whose data JSON object is bound to an AdMobDetails instance, alongside whatever
 * fields ServiceResponse itself maps; ApiInterface.adMobDetailResponse returns it.
 */
package mivitra.jenish.earn.money.ModelResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mivitra.jenish.earn.money.Models.AdMobDetails;

public class AdMobDetailResponse extends ServiceResponse {

    @SerializedName("data")
    @Expose
    private AdMobDetails adMobDetails;

    public AdMobDetails getAdMobDetails() {
        return adMobDetails;
    }

    public void setAdMobDetails(AdMobDetails adMobDetails) {
        this.adMobDetails = adMobDetails;
    }
}
