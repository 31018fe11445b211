/*
 * Wraps the app's default SharedPreferences to store a promo code and three ad unit ids. Each
 * setter writes with apply, so the new value is readable at once in this process while the disk
 * write finishes in the background. The ad id getters fall back to the AdMobUtil constants when
 * nothing is stored, and they trim the result.
 */
package mivitra.jenish.earn.money.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import mivitra.jenish.earn.money.Common.AdMobUtil;

public class MyPreference {
    private SharedPreferences preference;

    private final String KEY_PROMO_CODE = "promo_code";
    private final String KEY_BANNER_ID = "banner_id";
    private final String KEY_FULLSCREEN_AD_ID = "fullscreen_ad_id";
    private final String KEY_VIDEO_AD_ID = "video_ad_id";

    public MyPreference(Context context) {
        preference = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Clears the whole default preferences file, not only the four keys below, so any other values
     * stored there are removed too.
     */
    public void clearAll() {
        SharedPreferences.Editor editor = preference.edit();
        editor.clear();
        editor.apply();
    }

    public String getPromoCode() {
        // Returns an empty string, not null, when no code has been saved.
        return preference.getString(KEY_PROMO_CODE, "");
    }

    public void setPromoCode(String promoCode) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(KEY_PROMO_CODE, promoCode);
        editor.apply();
    }

    public String getBannerAdId() {
        // trim removes surrounding whitespace whether the id was stored or came from the default.
        return preference.getString(KEY_BANNER_ID, AdMobUtil.BANNER_AD_ID).trim();
    }

    public void setBannerAdId(String bannerAdId) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(KEY_BANNER_ID, bannerAdId);
        editor.apply();
    }

    public String getFullScreenAdId() {
        return preference.getString(KEY_FULLSCREEN_AD_ID, AdMobUtil.FULLSCREEN_AD_ID).trim();
    }

    public void setFullScreenAdId(String fullScreenAdId) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(KEY_FULLSCREEN_AD_ID, fullScreenAdId);
        editor.apply();
    }


    public String getVideoAdId() {
        return preference.getString(KEY_VIDEO_AD_ID, AdMobUtil.VIDEO_AD_ID).trim();
    }

    public void setVideoAdId(String videoAdId) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(KEY_VIDEO_AD_ID, videoAdId);
        editor.apply();
    }
}
