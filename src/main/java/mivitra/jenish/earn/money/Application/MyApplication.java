/*
 * Initializes the Mobile Ads SDK once per process, before any activity starts, using the app ID
 * held in AdMobUtil.
 */
package mivitra.jenish.earn.money.Application;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import mivitra.jenish.earn.money.Common.AdMobUtil;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, AdMobUtil.APP_ID);
    }
}
