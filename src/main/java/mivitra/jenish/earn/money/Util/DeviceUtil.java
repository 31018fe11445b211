/*
 * Returns the app's label as loaded by the package manager, as a String.
 */
package mivitra.jenish.earn.money.Util;

import android.content.Context;

public class DeviceUtil {

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
