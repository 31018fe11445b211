/*
 * Shows a full-screen interstitial ad when the button is pressed. If the user leaves the app
 * through that ad and then closes it, a delayed call records an "advertisement" click for the
 * user. The delay comes from a server timer requested at startup. Until that reply arrives, or if
 * it fails or can't be parsed, the delay stays at 10 seconds. After each close the ad is rebuilt
 * so the next press can show a fresh one, and leaving with the back button cancels a record that
 * is still waiting.
 */
package mivitra.jenish.earn.money;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import mivitra.jenish.earn.money.Common.AdMobUtil;
import mivitra.jenish.earn.money.Common.UserManagement;
import mivitra.jenish.earn.money.ModelResponse.TimerResponse;
import mivitra.jenish.earn.money.RetrofitAPI.ApiClient;
import mivitra.jenish.earn.money.RetrofitAPI.ApiInterface;
import mivitra.jenish.earn.money.Util.Messages;
import mivitra.jenish.earn.money.Util.MyDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvertisementActivity extends CommonActivity {

    /**
     * Replaced by a new instance in every onAdClosed, so the listener is always attached to the
     * current ad.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Delay in seconds before the click is recorded; the server timer overwrites it.
     */
    int seconds = 10;
    /**
     * Set only when the user leaves the app through the ad. It is read and then cleared in
     * onAdClosed, so closing the ad without following it records nothing.
     */
    boolean isClicked = false;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * main looper.
     */
    Handler handler = new Handler();
    MyDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Advertisement");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        dialog = new MyDialog(this);
        initAd();
        getAdvertisementTimer();
    }

    /**
     * The progress dialog stays up until either callback closes it. The request map is empty, so
     * no parameters are sent.
     */
    private void getAdvertisementTimer() {
        dialog.show();
        Map<String, String> data = new HashMap<>();
        Call<TimerResponse> call = ApiClient.getClient(this).create(ApiInterface.class).getAdvertisementTimer(data);
        call.enqueue(new Callback<TimerResponse>() {
            @Override
            public void onResponse(Call<TimerResponse> call, Response<TimerResponse> response) {
                dialog.close();
                if (!response.isSuccessful()) {
                    Messages.toast(AdvertisementActivity.this, response.message());
                } else {
                    try {
                        if (response.body().getResponse()) {
                            // A non-numeric value makes Integer.valueOf throw, and a missing body
                            // throws on access; both fall to the catch, which resets the delay to
                            // 10.
                            seconds = Integer.valueOf(response.body().getSeconds());
                        }
                    } catch (Exception e) {
                        seconds = 10;
                        Messages.log(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<TimerResponse> call, Throwable t) {
                dialog.close();

            }
        });
    }

    /**
     * One shared instance, so onBackPressed removes exactly the task that onAdClosed posted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            UserManagement um = new UserManagement(AdvertisementActivity.this);
            um.click("advertisement");
        }
    };

    public void showClick(View view) {
        // If the ad has not finished loading, the press does nothing and shows no message.
        showFullscreenAd();
    }

    private void initAd() {
        mInterstitialAd = AdMobUtil.myFullScreenAd(this);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                // Runs when the user follows the ad out of the app, and arms the record for when
                // the ad is later closed.
                Messages.toast(AdvertisementActivity.this, "Wait for " + seconds + " seconds to get coins.");
                isClicked = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (isClicked) {
                    // For example, a server value of 15 posts the runnable 15000 ms after the ad
                    // closes.
                    handler.postDelayed(runnable, seconds * 1000);
                }
                isClicked = false;
                // An interstitial can be shown only once, so a new one is built; the recursive
                // call also attaches this listener to it.
                initAd();
            }
        });
    }

    private void showFullscreenAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Removes a record that is still waiting, so leaving before the delay ends records
            // nothing. Only this back-button path cancels it.
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }
}
