/*
 * Shows long toasts and swallows any exception they throw; log has an empty body, so every log
 * call does nothing.
 */
package mivitra.jenish.earn.money.Util;

import android.content.Context;
import android.widget.Toast;

public class Messages {
    public static void toast(Context context, String message) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void log(String message) {
    }
}
