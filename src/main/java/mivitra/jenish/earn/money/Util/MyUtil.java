/*
 * Posts a notification for a finished download; tapping it opens the file in a viewer the user
 * picks. On Android 8 and later the download channel is registered first, then the notification
 * carries a content address from the app's FileProvider inside a view intent.
 */
package mivitra.jenish.earn.money.Util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class MyUtil {

    /**
     * Channel id for download notifications; registering a channel that already exists with this
     * id changes nothing, so each call can register it again.
     */
    private static final String CHANNEL_ID = "download";

    //Notification that opens the downloaded file
    public static void setNotification(Context context, String filePath) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Download", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        File file = new File(filePath);
        // a content address that the viewer is granted, as a file:// one may not leave the app
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // The wildcard type lets any viewer offer to open the file, and the read grant lets that
        // viewer read the content address.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(file.getName())
                .setContentText("File downloaded successfully.")
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);
        // The id comes from the path's hash, so downloading to the same path again replaces the
        // earlier notification instead of adding another.
        manager.notify(filePath.hashCode(), builder.build());
    }
}
