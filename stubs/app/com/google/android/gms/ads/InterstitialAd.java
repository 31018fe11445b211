// Stand-in for Google Play services' InterstitialAd: loadAd makes it loaded, show() opens it and tells
// its listener; a test acts as the user who taps and closes it through getAdListener().
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;
    private boolean showing;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        showing = true;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }
}
