/*
 * Checks that AdMobUtil builds its banner, full-screen and video ads with the ids saved in
 * MyPreference or else its own default constants, and that MyPreference keeps values across
 * instances until clearAll. Robolectric gives each test a fresh application, so every test starts
 * with empty preferences.
 */
package mivitra.jenish.earn.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import mivitra.jenish.earn.money.Common.AdMobUtil;
import mivitra.jenish.earn.money.Util.MyPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The ads are built with the unit ids kept in the preferences.
@RunWith(RobolectricTestRunner.class)
public class AdsAndPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MyPreference preference = new MyPreference(context);

    @Test
    public void adsUseTheStoredUnitIdsElseTheDefaults() {
        // Nothing is saved yet, so each ad must carry AdMobUtil's default id.
        assertEquals(AdMobUtil.BANNER_AD_ID, AdMobUtil.myBannerAd(context).getAdUnitId());
        assertEquals(AdMobUtil.FULLSCREEN_AD_ID, AdMobUtil.myFullScreenAd(context).getAdUnitId());
        assertEquals(AdMobUtil.VIDEO_AD_ID, AdMobUtil.myVideoAd(context).getAdUnitId());

        // The padded id is expected back as "banner-1", so the spaces are trimmed somewhere
        // between saving it and building the banner.
        preference.setBannerAdId(" banner-1 ");
        preference.setFullScreenAdId("fullscreen-1");
        preference.setVideoAdId("video-1");
        AdView banner = AdMobUtil.myBannerAd(context);
        assertEquals("banner-1", banner.getAdUnitId());
        assertSame(AdSize.SMART_BANNER, banner.getAdSize());
        InterstitialAd fullScreen = AdMobUtil.myFullScreenAd(context);
        assertEquals("fullscreen-1", fullScreen.getAdUnitId());
        // The full-screen ad is expected to be loaded as soon as myFullScreenAd returns it.
        assertTrue(fullScreen.isLoaded());
        assertEquals("video-1", AdMobUtil.myVideoAd(context).getAdUnitId());
    }

    @Test
    public void preferencesKeepThePromoCodeAndIdsUntilClearAll() {
        // With no promo code saved, the getter gives an empty string.
        assertEquals("", preference.getPromoCode());
        preference.setPromoCode("EARN50");
        preference.setVideoAdId("video-1");
        // A second MyPreference on the same context reads what the first saved, so the values live
        // in the app's stored preferences, not in the object.
        MyPreference again = new MyPreference(context);
        assertEquals("EARN50", again.getPromoCode());
        assertEquals("video-1", again.getVideoAdId());
        again.clearAll();
        // clearAll through one instance empties what the other reads: the promo code goes back to
        // empty and the video id to the default constant.
        assertEquals("", preference.getPromoCode());
        assertEquals(AdMobUtil.VIDEO_AD_ID, preference.getVideoAdId());
    }
}
