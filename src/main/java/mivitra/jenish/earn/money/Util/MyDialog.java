/*
 * Wraps one "Please wait..." progress dialog; show and close check isShowing first, so repeated
 * calls do nothing, and errors are printed, not thrown.
 */
package mivitra.jenish.earn.money.Util;

import android.app.ProgressDialog;
import android.content.Context;

public class MyDialog {
    private ProgressDialog progressDialog;

    public MyDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // Back presses cannot dismiss it, so close must run on every path, success or failure.
        progressDialog.setCancelable(false);
    }

    public void show() {
        // Showing for an activity that is no longer running throws; catching it keeps the app
        // alive.
        try {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void close() {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
