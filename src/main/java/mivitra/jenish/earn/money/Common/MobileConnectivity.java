/*
 * Reports whether the device has an active network that is connected, whatever its type; mobile
 * data and other networks alike count.
 */
package mivitra.jenish.earn.money.Common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MobileConnectivity {

    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, so false is returned without calling
        // isConnected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
