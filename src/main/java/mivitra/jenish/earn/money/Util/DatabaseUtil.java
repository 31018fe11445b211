/*
 * Copies an app database file into a subfolder of the public Downloads directory and returns that
 * folder's path. Without the write-storage permission it only asks for it, on API 23 and up, and
 * returns an empty string, so the caller has to call again once the permission is granted. The
 * subfolder is named by DeviceUtil.getAppName. The copy is written as the given filename plus .db,
 * and FileOutputStream replaces any earlier copy of that name.
 */
package mivitra.jenish.earn.money.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class DatabaseUtil {

    //Backup database file in download directory
    public static String Backup(Context context, String databasename, String filename) {
        // Stays empty unless the copy finishes, so an empty result means no permission, no
        // database file or a failed copy.
        String dbFolder = "";
        boolean isPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (!isPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The cast means context must be an Activity here; request code 1 comes back to
                // that activity's onRequestPermissionsResult.
                ActivityCompat.requestPermissions((Activity) context, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);
            }
        }else{

            try {
                String fileName = DeviceUtil.getAppName(context);

                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String outFileName = dir.getPath() + File.separator + filename + ".db";

                File dbFile = context.getDatabasePath(databasename).getAbsoluteFile();
                if (dbFile.exists()) {
                    // Open the empty db as the output stream; both streams are closed however the copy ends
                    try (FileInputStream fis = new FileInputStream(dbFile);
                         OutputStream output = new FileOutputStream(outFileName)) {

                        // Transfer bytes from the input file to the output file
                        byte[] buffer = new byte[1024];
                        int length;
                        // Each pass writes only the length bytes actually read, so the last
                        // partial buffer is not padded; end of file ends the loop.
                        while ((length = fis.read(buffer))>0){
                            output.write(buffer, 0, length);
                        }
                        output.flush();
                    }
                    Messages.log("File created at " + outFileName);
                    dbFolder = dir.getPath();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Messages.log(e.toString());
            }
        }

        return dbFolder;
    }
}
