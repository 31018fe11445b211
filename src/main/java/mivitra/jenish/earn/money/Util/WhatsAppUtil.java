/*
 * Sends plain text, a PNG image or a PDF to a WhatsApp chat by building a share intent aimed only
 * at the WhatsApp package. The three public methods all call one private send method. That method
 * first checks through the package manager that WhatsApp is installed, then normalises the number,
 * attaches the content by type and starts the activity. A missing file is replaced by a short text
 * notice rather than an error.
 */
package mivitra.jenish.earn.money.Util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public class WhatsAppUtil {

    private static String PACKAGE_NAME = "com.whatsapp";

    enum Type {
        TEXT,
        IMAGE,
        PDF
    }

    private static void send(Context context, Type whatsappType, String mobileNo, String message, String filePath) {
        if (!isWhatsAppInstalled(context)) {
            Messages.toast(context,"WhatsApp not installed.");
            return;
        }
        // Strips plus signs and spaces so "+1 555 0100" becomes "15550100", the digits-only form
        // placed before the domain in the jid extra.
        mobileNo = mobileNo.replace("+", "").replace(" ", "");

        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        sendIntent.putExtra("jid", mobileNo + "@s.whatsapp.net");
        sendIntent.setAction(Intent.ACTION_SEND);
        // Pinning the package means only WhatsApp can receive the intent, so no app chooser is
        // shown.
        sendIntent.setPackage(PACKAGE_NAME);
        if (Type.TEXT == whatsappType) {
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            sendIntent.setType("text/plain");
        } else {
            File file = new File(filePath);
            // Reached only for IMAGE and PDF, so the empty path passed by sendText is never
            // checked here.
            if(file.exists()) {
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                if(Type.IMAGE == whatsappType)
                    sendIntent.setType("image/png");
                else if(Type.PDF == whatsappType)
                    sendIntent.setType("application/pdf");
            } else {
                sendIntent.putExtra(Intent.EXTRA_TEXT, "File not found...");
                sendIntent.setType("text/plain");
            }
        }

        context.startActivity(sendIntent);
    }

    private static boolean isWhatsAppInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean appInstalled = false;
        try {
            // The returned info is ignored; only whether NameNotFoundException is thrown decides
            // the result.
            pm.getPackageInfo(PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    public static void sendText(Context context, String mobileNo, String message) {
        send(context,Type.TEXT,mobileNo,message,"");
    }

    public static void sendImage(Context context, String mobileNo, String filePath) {
        send(context,Type.IMAGE,mobileNo,"",filePath);
    }
    public static void sendPdf(Context context, String mobileNo, String filePath) {
        send(context,Type.PDF,mobileNo,"",filePath);
    }

}
