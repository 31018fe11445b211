/*
 * Opens MainActivity and clicks each launcher button in turn. For each one it checks which
 * activity the button starts, builds that activity from the started intent, and checks that the up
 * arrow finishes it.
 */
package mivitra.jenish.earn.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

// The start: the launcher opens, and each of its buttons opens its screen.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) main.findViewById(android.R.id.content);
        // The buttons are taken to be the direct children of the layout's root view, in the same
        // order as the screens below.
        buttons = (ViewGroup) buttons.getChildAt(0);
        List<Class<? extends Activity>> screens = Arrays.asList(AdvertisementActivity.class, ColorQuizActivity.class,
                CreditHistoryActivity.class, GiftVoucherActivity.class, FriendListActivity.class, FaqListActivity.class);
        // The button count must match, so a new launcher button needs its screen added to this
        // list.
        assertEquals(screens.size(), buttons.getChildCount());
        for (int i = 0; i < screens.size(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            System.out.println("Launcher button: " + button.getText());
            assertTrue(button.performClick());
            // getNextStartedActivity takes the intent off the queue, so each pass sees only its
            // own button's intent.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // The screen is built from the intent that was started, so any extras the button put
            // in reach it.
            Activity screen = Robolectric.buildActivity(screens.get(i), started).setup().get();
            // A home menu item must finish every screen, as CommonActivity's handler does through
            // onBackPressed.
            screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue("the up arrow goes back", screen.isFinishing());
        }
    }
}
