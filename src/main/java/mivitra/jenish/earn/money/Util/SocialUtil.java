/*
 * Opens a fixed Facebook page, a Twitter profile and a Play Store developer listing. Each one
 * first tries a URI that the installed app handles and falls back to the web address when the app
 * is missing or starting it fails. getFacebookPageURL and getTwitterPageURL choose the URI by
 * looking up the app's package. The open methods retry with the web URL in their catch blocks.
 */
package mivitra.jenish.earn.money.Util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class SocialUtil {

    private static final String FACEBOOK_URL = "https://www.facebook.com/ExampleDev/";

    private static String getFacebookPageURL(Context context) {
        String FACEBOOK_PAGE_ID = "ExampleDev";
        PackageManager packageManager = context.getPackageManager();
        String url = FACEBOOK_URL;
        try {
            // getPackageInfo throws NameNotFoundException when the Facebook app is not installed,
            // which leaves the web URL; otherwise its version code chooses between two app URI
            // forms.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            // At or above this version code the web URL is wrapped in the app's facewebmodal URI;
            // below it the page is opened by its id.
            if (versionCode >= 3002850) {
                url = "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else {
                // older Facebook app versions open the page by id
                url = "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return url;
        } catch (Exception e) {
            return url;
        }
        return url;
    }

    public static void openFacebook(Context context) {
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        String facebookUrl = getFacebookPageURL(context);

        try {
            facebookIntent.setData(Uri.parse(facebookUrl));
            context.startActivity(facebookIntent);
        } catch (Exception e) {
            // Reached when, for example, no activity handles the app URI; a failure on this second
            // startActivity is not caught and reaches the caller.
            facebookIntent.setData(Uri.parse(FACEBOOK_URL));
            context.startActivity(facebookIntent);
        }
    }

    private static final String TWITTER_URL = "https://twitter.com/ExampleDev/";

    private static String getTwitterPageURL(Context context) {
        String TWITTER_PAGE_ID = "ExampleDev";
        PackageManager packageManager = context.getPackageManager();
        String url = TWITTER_URL;
        try {
            // Only the presence of the package matters here; the returned info is not used.
            packageManager.getPackageInfo("com.twitter.android", 0);
            url = "twitter://user?screen_name="+TWITTER_PAGE_ID;
        } catch (PackageManager.NameNotFoundException e) {
            return url;
        } catch (Exception e) {
            return url;
        }
        return url;
    }

    public static void openTwitter(Context context) {
        Intent twitterIntent = new Intent(Intent.ACTION_VIEW);

        try {
            twitterIntent.setData(Uri.parse(getTwitterPageURL(context)));
            context.startActivity(twitterIntent);
        } catch (Exception e) {
            twitterIntent.setData(Uri.parse(TWITTER_URL));
            context.startActivity(twitterIntent);
        }
    }

    public static void otherApplication(Context context) {
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);

        try {
            // The market scheme needs an installed store app that handles it; otherwise the catch
            // opens the https store page.
            playStoreIntent.setData(Uri.parse("market://dev?id=Example+Developer"));
            context.startActivity(playStoreIntent);
        } catch (Exception e) {
            playStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            context.startActivity(playStoreIntent);
        }
    }

}
