// Stand-in for Google Play services' RewardedVideoAd: keeps the unit id it was loaded with, shows nothing.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private String adUnitId;

    public void loadAd(String adUnitId, AdRequest adRequest) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
