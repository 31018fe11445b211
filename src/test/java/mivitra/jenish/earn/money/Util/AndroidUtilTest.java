/*
 * Runs the Util helpers that go through Android on a live MainActivity: DownloadUtil and the
 * notification it posts, DatabaseUtil's backup, DragView, WhatsAppUtil, WifiUtil, SocialUtil and
 * ValidationUtil. Installed packages, granted permissions and Wi-Fi state are set through
 * Robolectric shadows. The results are read back from started intents, toasts, files and shadow
 * managers.
 */
package mivitra.jenish.earn.money.Util;

import static mivitra.jenish.earn.money.Screen.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TextInputEditText;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mivitra.jenish.earn.money.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.ShadowToast;

// The Util classes that work through Android: files, touch, other apps, Wi-Fi and form checks.
@RunWith(RobolectricTestRunner.class)
public class AndroidUtilTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The app's folder in the public Downloads directory, where both the download and the backup
     * write.
     */
    private final File appDownloads = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Earn Money");

    @Test
    public void downloadSavesTheStreamAndNotifies() throws Exception {
        // The download finishes asynchronously, so the test waits for its success toast before
        // reading the file.
        new DownloadUtil(activity).downloadFile(new ByteArrayInputStream("receipt 42".getBytes()), "receipt.txt");
        idleUntil(() -> ShadowToast.showedToast("File downloaded successfully."));
        assertEquals("File downloaded successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("receipt 42", new String(Files.readAllBytes(new File(appDownloads, "receipt.txt").toPath())));
        List<Notification> notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The notification's title is the file name.
        assertEquals("receipt.txt", notifications.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The notification's intent must carry a content address, and reading that address through
        // the content resolver returns the saved bytes.
        Uri opened = shadowOf(notifications.get(0).contentIntent).getSavedIntent().getData();
        assertEquals("content", opened.getScheme());
        assertEquals("receipt 42", new String(activity.getContentResolver().openInputStream(opened).readAllBytes()));

        // a network stream that can't tell its size before it is read
        new DownloadUtil(activity).downloadFile(new FilterInputStream(new ByteArrayInputStream("ticket 7".getBytes())) {
            @Override
            public int available() {
                // Always reporting 0 means the copy has to read until the end of the stream rather
                // than take available() as the size.
                return 0;
            }
        }, "ticket.txt");
        // The count of 2 covers the first download's toast and this one.
        idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("File downloaded successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void databaseBackupAsksForPermissionThenCopiesTheDatabase() throws Exception {
        SQLiteDatabase database = activity.openOrCreateDatabase("earn.db", Context.MODE_PRIVATE, null);
        database.execSQL("create table credit(point integer)");
        database.close();
        // Without the storage permission, Backup returns an empty string and requests
        // WRITE_EXTERNAL_STORAGE.
        assertEquals("", DatabaseUtil.Backup(activity, "earn.db", "backup"));
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permission is granted, Backup returns the folder path and writes backup.db, the
        // given name plus ".db", byte for byte equal to the database file.
        assertEquals(appDownloads.getPath(), DatabaseUtil.Backup(activity, "earn.db", "backup"));
        assertArrayEquals(Files.readAllBytes(activity.getDatabasePath("earn.db").toPath()),
                Files.readAllBytes(new File(appDownloads, "backup.db").toPath()));
    }

    @Test
    public void dragMovesTheViewInsideTheWindowAndATapClicks() {
        View view = new View(activity);
        List<View> clicks = new ArrayList<>();
        // DragView attaches to the view and reports taps to the given callback, which here
        // collects them.
        new DragView(view, clicks::add);
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        // A touch down at (50, 50) and a move to (80, 120) shift the view by the finger's offset,
        // 30 and 70.
        touch(view, MotionEvent.ACTION_MOVE, 80, 120);
        assertEquals(30, view.getX(), 0);
        assertEquals(70, view.getY(), 0);
        // Neither of these moves shifts the view. x 5000 lies far past the window's edge, and by
        // the same offset rule y 40 would give 40 - 50 = -10, above the top.
        touch(view, MotionEvent.ACTION_MOVE, 5000, 120);
        touch(view, MotionEvent.ACTION_MOVE, 80, 40);
        assertEquals(30, view.getX(), 0);
        assertEquals(70, view.getY(), 0);
        // Lifting the finger after a drag fires no click.
        touch(view, MotionEvent.ACTION_UP, 80, 40);
        assertTrue("a drag is no click", clicks.isEmpty());

        // A down and an up at the same point with no move between them is a tap, and it reports
        // the view once.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(Arrays.asList(view), clicks);
    }

    @Test
    public void whatsAppGetsTheTextImageOrPdfWhenInstalled() throws Exception {
        // With the app's package absent, sendText only shows a toast and starts nothing.
        WhatsAppUtil.sendText(activity, "+91 98765 43210", "Hello");
        assertEquals("WhatsApp not installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        install("com.whatsapp", 1);
        WhatsAppUtil.sendText(activity, "+91 98765 43210", "Hello");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The jid is the number's digits alone, with the plus sign and spaces dropped.
        assertEquals("919876543210@s.whatsapp.net", sent.getStringExtra("jid"));
        assertEquals("Hello", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("text/plain", sent.getType());

        File image = new File(activity.getCacheDir(), "offer.png");
        Files.write(image.toPath(), new byte[]{1});
        // The image goes as a file address in EXTRA_STREAM with type image/png. sendPdf on the
        // same file sets application/pdf, so the type comes from the method and not from the file
        // name.
        WhatsAppUtil.sendImage(activity, "919876543210", image.getPath());
        sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.fromFile(image), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", sent.getType());
        WhatsAppUtil.sendPdf(activity, "919876543210", image.getPath());
        assertEquals("application/pdf", shadowOf(activity).getNextStartedActivity().getType());
        // For a path with no file behind it, sendPdf still starts an intent, carrying the text
        // "File not found..." instead.
        WhatsAppUtil.sendPdf(activity, "919876543210", "/missing.pdf");
        assertEquals("File not found...", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @Config(shadows = WifiOffShadow.class)
    public void wifiScansAndAddsTheNetworkOnceThenEnablesIt() {
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        ScanResult cafe = new ScanResult();
        cafe.SSID = "Cafe";
        shadowOf(wifi).setScanResults(Arrays.asList(cafe));
        assertEquals("Cafe", WifiUtil.getAllAvailableWifi(activity).get(0).SSID);

        // Two connects to the same SSID must leave a single configured network. Its passphrase is
        // wrapped in quotes, as WifiConfiguration takes it, and that network is the one enabled.
        WifiUtil.connectedToWifi(activity, "Cafe", WifiUtil.SecurityType.WPA, "secret");
        WifiUtil.connectedToWifi(activity, "Cafe", WifiUtil.SecurityType.WPA, "secret");
        List<WifiConfiguration> configured = wifi.getConfiguredNetworks();
        assertEquals(1, configured.size());
        assertEquals("\"secret\"", configured.get(0).preSharedKey);
        assertEquals(configured.get(0).networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);

        // With Wi-Fi off, the configured list is null. The call must cope with that, and it leaves
        // -1 as the last enabled network id.
        wifi.setWifiEnabled(false);
        WifiUtil.connectedToWifi(activity, "Cafe", WifiUtil.SecurityType.WPA, "secret");
        assertEquals(-1, (int) shadowOf(wifi).getLastEnabledNetwork().first);
    }

    // WifiManager as the platform has it: no list of configured networks while Wi-Fi is off
    @Implements(WifiManager.class)
    public static class WifiOffShadow extends ShadowWifiManager {
        @Implementation
        protected List<WifiConfiguration> getConfiguredNetworks() {
            return isWifiEnabled() ? super.getConfiguredNetworks() : null;
        }
    }

    @Test
    public void socialLinksOpenTheAppWhenInstalledElseTheWeb() {
        // With neither app installed, both links open their web pages.
        SocialUtil.openFacebook(activity);
        assertEquals("https://www.facebook.com/ExampleDev/", opened());
        SocialUtil.openTwitter(activity);
        assertEquals("https://twitter.com/ExampleDev/", opened());
        // Once both packages are installed, each link is expected in its app's own scheme.
        install("com.facebook.katana", 3002850);
        install("com.twitter.android", 1);
        SocialUtil.openFacebook(activity);
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/ExampleDev/", opened());
        SocialUtil.openTwitter(activity);
        assertEquals("twitter://user?screen_name=ExampleDev", opened());

        // The store link is tried first. With checkActivities on, starting an intent that nothing
        // resolves throws, so when only the web address resolves, the web page is opened.
        SocialUtil.otherApplication(activity);
        assertEquals("market://dev?id=Example+Developer", opened());
        String web = "https://play.google.com/store/apps/developer?id=Example+Developer";
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        SocialUtil.otherApplication(activity);
        assertEquals(web, opened());
    }

    @Test
    public void formChecksMarkEmptyFieldsAndTheFirstSpinnerItem() {
        ViewGroup form = activity.findViewById(android.R.id.content);
        EditText name = new EditText(activity);
        TextInputEditText mobile = new TextInputEditText(activity);
        Spinner plan = new Spinner(activity);
        plan.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, new String[]{"Select", "Gold"}));
        form.addView(name);
        form.addView(mobile);
        form.addView(plan);
        // The fields are added to the activity's content and the looper is idled, so they are
        // attached and can take focus.
        shadowOf(Looper.getMainLooper()).idle();

        // Text of only spaces counts as empty: the error is set and the field takes focus.
        mobile.setText("  ");
        assertTrue(ValidationUtil.isEmptyEditext(mobile, "Mobile required"));
        assertEquals("Mobile required", mobile.getError());
        assertTrue(mobile.hasFocus());
        assertTrue(ValidationUtil.isEmptyEditext(name, "Name required"));
        assertTrue(name.hasFocus());
        name.setText("Asha");
        // Filled text passes and clears the earlier error, and the one-argument form gives the
        // same answer.
        assertFalse(ValidationUtil.isEmptyEditext(name, "Name required"));
        assertNull(name.getError());
        assertFalse(ValidationUtil.isEmptyEditext(name));

        // Index 0 counts as nothing picked and puts the error on the selected item's TextView.
        // After picking index 1 and idling, the check passes and the error is gone.
        assertTrue(ValidationUtil.isSpinnerIndexZero(plan, "Pick a plan"));
        assertEquals("Pick a plan", ((TextView) plan.getSelectedView()).getError());
        plan.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ValidationUtil.isSpinnerIndexZero(plan, "Pick a plan"));
        assertNull(((TextView) plan.getSelectedView()).getError());
    }

    /**
     * Registers a package with the package manager shadow, so the helpers see that app as
     * installed.
     */
    private void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private String opened() {
        // getNextStartedActivity also removes the intent from the shadow's queue, so each call
        // reads the next start.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    private static void touch(View view, int action, float x, float y) {
        // Sends one touch event at the given point, with zero for both the down time and the event
        // time.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
