/*
 * Runs the screens that use the network against a local ApiServer with a fixed catalogue: two
 * colour questions, two gift cards, two friends for the signed-in user, and points per task tag.
 * Before each test the server starts, MyURL's base address is pointed at it by reflection, and
 * USER is signed in; after each test the server stops. Most checks wait through Screen.idleUntil,
 * for up to five seconds, for a toast or list text, because the server's replies arrive
 * asynchronously.
 */
package mivitra.jenish.earn.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static mivitra.jenish.earn.money.Screen.idleUntil;
import static mivitra.jenish.earn.money.Screen.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import mivitra.jenish.earn.money.Common.UserManagement;
import mivitra.jenish.earn.money.Models.ColorData;
import mivitra.jenish.earn.money.Models.Friend;
import mivitra.jenish.earn.money.Models.GiftCardDetail;
import mivitra.jenish.earn.money.RetrofitAPI.MyURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The screens that talk to the server, run against the API server stand-in with this test's catalogue.
@RunWith(RobolectricTestRunner.class)
public class ServerScreensTest {
    /**
     * The signed-in account; the catalogue lists friends only for this email, so any other account
     * has none.
     */
    private static final String USER = "asha@example.com";
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        ApiServer.Catalogue catalogue = new ApiServer.Catalogue();
        // Three seconds is the wait before ad and quiz points are credited, and each right answer
        // is worth 10 points.
        catalogue.seconds = 3;
        catalogue.answerPoints = 10;
        // Task tags the server credits: advertisement 5 and game 20. Any other tag, such as
        // "lottery" below, earns nothing.
        catalogue.tagPoints.put("advertisement", 5);
        catalogue.tagPoints.put("game", 20);
        // Colours are comma-separated hex codes, and each question's answer is one of them.
        catalogue.questions.add(question("1", "Which is green?", "FF0000,00FF00,0000FF", "00FF00"));
        catalogue.questions.add(question("2", "Which is blue?", "0000FF,FFFF00", "0000FF"));
        catalogue.giftCards.add(card("1", "Paytm", "10", "20"));
        catalogue.giftCards.add(card("2", "PayPal", "50", "100"));
        catalogue.friends.put(USER, Arrays.asList(friend("Ravi", "ravi@example.com"), friend("Meena", "meena@example.com")));
        server = new ApiServer(catalogue);
        // Base_URL is overwritten through reflection with the address that server.start() returns,
        // so the app's requests reach this server. It is set before any screen in the test is
        // built.
        Field baseUrl = MyURL.class.getDeclaredField("Base_URL");
        baseUrl.setAccessible(true);
        baseUrl.set(null, server.start());
        signIn(USER);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void advertisementCreditsTheUserAfterTheServersSeconds() throws Exception {
        AdvertisementActivity activity = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        // The loading dialog closes once the screen has its data, so the test waits for that
        // before tapping.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the layout's root is the button that shows the ad.
        screen.getChildAt(0).performClick();
        InterstitialAd ad = activity.mInterstitialAd;
        assertTrue(ad.isShowing());
        // The ad's listener is driven by hand: leaving the app shows the wait toast with the
        // server's 3 seconds.
        ad.getAdListener().onAdLeftApplication();
        assertEquals("Wait for 3 seconds to get coins.", ShadowToast.getTextOfLatestToast());
        ad.getAdListener().onAdClosed();
        // At 2900 ms only the loading dialog has been shown. The next 100 ms reach 3000 ms, the
        // server's 3 seconds, and then the credit of 5 arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals("nothing is posted before the seconds pass", 1, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertToast("5 points added. Balance: 5");
        // The credit shows in the history as its tag and points.
        assertShows("advertisement|5|", open(CreditHistoryActivity.class));
    }

    @Test
    public void colourQuizChecksTheAnswerAndMovesOn() throws Exception {
        ColorQuizActivity activity = Robolectric.buildActivity(ColorQuizActivity.class).setup().get();
        TextView question = activity.findViewById(R.id.txt_question);
        View boxes = activity.findViewById(R.id.recyclerview);
        View submit = activity.findViewById(R.id.btn_submit);
        // Waits until both the server's 3 seconds and the first question have reached the screen.
        idleUntil(() -> activity.seconds == 3 && "Which is green?".contentEquals(question.getText()));
        // Colour boxes carry their hex code as their tag. Picking FF0000 paints the answer area
        // opaque red, equal to Color.RED, and submitting it is refused.
        boxes.findViewWithTag("FF0000").performClick();
        assertEquals(Color.RED, ((ColorDrawable) activity.findViewById(R.id.ll_answer).getBackground()).getColor());
        submit.performClick();
        assertEquals("Wrong Answer.", ShadowToast.getTextOfLatestToast());

        boxes.findViewWithTag("00FF00").performClick();
        submit.performClick();
        // A right answer credits nothing at once. After 3 seconds, 10 points arrive and the second
        // question replaces the first.
        assertEquals("Please wait 3 seconds to get points.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertToast("10 points added. Balance: 10");
        assertEquals("Which is blue?", question.getText().toString());

        boxes.findViewWithTag("0000FF").performClick();
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The balance adds up: 10 + 10 = 20.
        assertToast("10 points added. Balance: 20");
        // After the last question no more are found; showedToast checks every toast shown, not
        // only the latest.
        assertTrue(ShadowToast.showedToast("Questions not found."));
    }

    @Test
    public void creditHistoryListsWhatTheServerCredited() throws Exception {
        // UserManagement is bound to a MainActivity, and click(tag) asks the server to credit that
        // tag to the signed-in user.
        UserManagement um = new UserManagement(Robolectric.buildActivity(MainActivity.class).setup().get());
        um.click("advertisement");
        assertToast("5 points added. Balance: 5");
        um.click("game");
        assertToast("20 points added. Balance: 25");
        um.click("lottery");
        assertToast("Unknown task, no points.");
        // The unknown tag adds no history row, so only the two credits are listed.
        assertShows("advertisement|5|game|20|", open(CreditHistoryActivity.class));

        // A new account has no history. Once the server is stopped the request fails and the error
        // text shows.
        signIn("new@example.com");
        assertShows("No History Found|", open(CreditHistoryActivity.class));
        server.stop();
        assertShows("Something is Wrong...|", open(CreditHistoryActivity.class));
    }

    @Test
    public void friendListShowsTheUsersFriends() throws Exception {
        ActivityController<FriendListActivity> controller = Robolectric.buildActivity(FriendListActivity.class);
        List<Integer> taps = new ArrayList<>();
        // The listener is swapped in on the controller's activity before setup() runs its
        // lifecycle.
        controller.get().listner = (view, position) -> taps.add(position);
        View friends = controller.setup().get().findViewById(android.R.id.content);
        assertShows("Ravi|ravi@example.com|Meena|meena@example.com|", friends);
        ((View) friends.findViewById(R.id.txt_name).getParent()).performClick();
        assertEquals(Arrays.asList(0), taps);
        signIn("new@example.com");
        assertShows("No Friend Found|", open(FriendListActivity.class));
    }

    @Test
    public void giftCardRedeemNeedsAContactAndEnoughPoints() throws Exception {
        Activity activity = Robolectric.buildActivity(GiftVoucherActivity.class).setup().get();
        View cards = activity.findViewById(R.id.fl_gift_card);
        // Each card shows its price and then its points: 10 for 20, and 50 for 100.
        assertShows("10|20|50|100|", cards);
        ImageView icon = cards.findViewById(R.id.img_pay_icon);
        // The first card's type picks its icon from the mipmap resources.
        assertEquals(R.mipmap.paytm, shadowOf(icon.getDrawable()).getCreatedFromResId());

        Dialog dialog = openRedeemDialog(cards);
        // The dialog title joins the card's price and its points.
        assertEquals("Rs. 10 on behalf of 20", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        // With no contact entered, the redeem is refused before anything is sent.
        dialog.findViewById(R.id.btn_redeem).performClick();
        assertEquals("Mobile Number or Email required.", ShadowToast.getTextOfLatestToast());
        redeem(dialog, "9876543210");
        // The balance is 0 against the card's 20 points, so the server refuses and the dialog
        // stays open.
        assertToast("Not enough points: 0 of 20.");
        assertTrue(dialog.isShowing());

        // The game task gives exactly the card's 20 points, so redeeming leaves 20 - 20 = 0 and
        // closes the dialog.
        new UserManagement(activity).click("game");
        assertToast("20 points added. Balance: 20");
        redeem(dialog, "9876543210");
        assertToast("Redeem request sent. Balance: 0");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void giftHistoryShowsTheUsersRequests() throws Exception {
        ActivityController<GiftVoucherActivity> controller = Robolectric.buildActivity(GiftVoucherActivity.class).setup();
        View history = controller.get().findViewById(R.id.fl_gift_history);
        assertShows("No Gift History Found|", history);
        new UserManagement(controller.get()).click("game");
        assertToast("20 points added. Balance: 20");
        View cards = controller.get().findViewById(R.id.fl_gift_card);
        assertShows("10|20|50|100|", cards);
        redeem(openRedeemDialog(cards), "9876543210");
        assertToast("Redeem request sent. Balance: 0");
        // The new request is expected only after a pause and resume, so the history is reloaded
        // when the screen resumes.
        controller.pause().resume();
        // A new request reads Pending, with "-" for the reason and the accepted date, which it
        // doesn't have yet.
        assertShows("Paytm|10|Pending|Reason: -|Accepted Date: -|", history);
    }

    /**
     * Taps the row that holds the first card's icon and returns the redeem dialog it opens.
     */
    private static Dialog openRedeemDialog(View cards) {
        ((View) cards.findViewById(R.id.img_pay_icon).getParent()).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void redeem(Dialog dialog, String mobile) {
        ((EditText) dialog.findViewById(R.id.txt_mobile)).setText(mobile);
        dialog.findViewById(R.id.btn_redeem).performClick();
    }

    private static View open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
    }

    // what a list screen shows: its rows' texts, or the message when it has none
    private static String shown(View root) {
        // Each list screen read through assertShows must have both rl_no_data and recyclerview.
        View noData = root.findViewById(R.id.rl_no_data);
        return texts(noData.getVisibility() == View.VISIBLE ? noData : root.findViewById(R.id.recyclerview));
    }

    private static void assertShows(String expected, View root) throws Exception {
        // Waits up to five seconds for the text, then asserts, so a timeout fails with the
        // expected and actual texts side by side.
        idleUntil(() -> expected.equals(shown(root)));
        assertEquals(expected, shown(root));
    }

    private static void assertToast(String text) throws Exception {
        // Waits until the toast has been shown at all, then requires it to be the latest toast
        // too.
        idleUntil(() -> ShadowToast.showedToast(text));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void signIn(String email) {
        // Signs in an account named User with the given email; the screens then load that email's
        // data.
        GoogleSignIn.signIn(new GoogleSignInAccount("User", email, null));
    }

    /**
     * Builds catalogue entries. Ids, points and prices are strings, as the models take them.
     */
    private static ColorData question(String id, String text, String colours, String answer) {
        ColorData question = new ColorData();
        question.setQuestionId(id);
        question.setQuestion(text);
        question.setColorNames(colours);
        question.setAnsColor(answer);
        return question;
    }

    private static GiftCardDetail card(String id, String type, String price, String points) {
        GiftCardDetail card = new GiftCardDetail();
        card.setGiftId(id);
        card.setCardType(type);
        card.setPrice(price);
        card.setPoint(points);
        return card;
    }

    private static Friend friend(String name, String email) {
        Friend friend = new Friend();
        friend.setName(name);
        friend.setEmailId(email);
        return friend;
    }
}
