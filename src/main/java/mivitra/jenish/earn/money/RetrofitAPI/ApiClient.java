/*
 * Builds a Retrofit instance for the service at MyURL.Base_URL that converts JSON with Gson and
 * delivers each call's callback on the Android main thread.
 */
package mivitra.jenish.earn.money.RetrofitAPI;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit getClient(Context context) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // A new Retrofit is built on every call; Retrofit throws if a base URL with a path does
        // not end in "/".
        return new Retrofit.Builder()
                .baseUrl(MyURL.Base_URL)
                .addConverterFactory(GsonConverterFactory.create())
                // callbacks on the main thread
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable runnable) {
                        // Posting to a main-looper Handler lets callbacks update views directly.
                        handler.post(runnable);
                    }
                })
                .build();
    }
}
