package mivitra.jenish.earn.money;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.Callable;

// What a test reads off the screen, and waiting for work that ends on the main thread.
public class Screen {

    // the texts of a view and all below it, each followed by "|"
    public static String texts(View view) {
        if (view instanceof TextView) {
            // Buttons and edit fields are TextViews, so their text counts too.
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        // Children are read depth first in index order. A view that is neither a TextView nor a
        // ViewGroup adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    // runs the main looper until done, or for five seconds
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        // 500 rounds of 10 ms is about five seconds. The sleep lets background calls finish, and
        // idle runs what they posted. Running out of time does not fail, so callers assert
        // afterwards.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
