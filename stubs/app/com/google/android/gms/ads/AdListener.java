// Stand-in for Google Play services' AdListener: the ad's events, told by the ad stand-ins or by a test.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
