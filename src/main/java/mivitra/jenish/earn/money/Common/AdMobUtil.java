/*
 * Builds AdMob ad objects that begin loading as soon as they are created: a smart banner view, an
 * interstitial and a rewarded video. Each factory reads its ad unit ID from MyPreference and gets
 * a fresh default request from myAdRequest.
 */
package mivitra.jenish.earn.money.Common;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import mivitra.jenish.earn.money.Util.Messages;
import mivitra.jenish.earn.money.Util.MyPreference;

public class AdMobUtil {

    /**
     * MyApplication reads APP_ID when it initializes the SDK; the factories below take their unit
     * IDs from MyPreference instead of these fields.
     */
    public  static  String APP_ID = "YOUR_ADMOB_APP_ID";
    public static String BANNER_AD_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static String FULLSCREEN_AD_ID = "YOUR_FULLSCREEN_AD_UNIT_ID";
    public static String VIDEO_AD_ID = "YOUR_VIDEO_AD_UNIT_ID";
    public static AdRequest myAdRequest(){

        // A default request with no targeting, built anew for every load call.
        return  new AdRequest.Builder().build();
    }
    public static AdView myBannerAd(Context context){

        MyPreference preference = new MyPreference(context);
        Messages.log("banner: "+preference.getBannerAdId());
        // The returned view has no parent, so the caller must add it to a layout; loading has
        // already begun by the time it is returned.
        AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(preference.getBannerAdId());
        mAdView.loadAd(myAdRequest());
        return  mAdView;
    }
    public static InterstitialAd myFullScreenAd(Context context){

        MyPreference preference = new MyPreference(context);
        Messages.log("fullscreen:"+preference.getFullScreenAdId());
        // Loading starts here, and show() only displays the ad once that load has completed.
        InterstitialAd mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(preference.getFullScreenAdId());
        mInterstitialAd.loadAd(myAdRequest());
        return mInterstitialAd;

    }

    public static RewardedVideoAd myVideoAd(Context context){

        MyPreference preference = new MyPreference(context);
        // The SDK returns a shared rewarded instance, so a second call reloads the same object
        // rather than creating another one.
        RewardedVideoAd mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.loadAd(preference.getVideoAdId(), myAdRequest());
        return mRewardedVideoAd;
    }


}
