/*
 * Gson model for the data object of adMobDetailResponse, holding four string identifiers read from
 * the banner, full_screen, native and video_id keys.
 */
package mivitra.jenish.earn.money.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdMobDetails {

    /**
     * SerializedName values must match the server's JSON keys exactly, while the Java field names
     * can change freely.
     */
    @SerializedName("banner")
    @Expose
    private String bannerId;

    /**
     * Each field stays null when its key is missing from the reply.
     */
    @SerializedName("full_screen")
    @Expose
    private String fullscreenId;

    @SerializedName("native")
    @Expose
    private String nativeId;

    @SerializedName("video_id")
    @Expose
    private String videoId;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getFullscreenId() {
        return fullscreenId;
    }

    public void setFullscreenId(String fullscreenId) {
        this.fullscreenId = fullscreenId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
