/*
 * Base activity that makes the toolbar's up arrow, android.R.id.home, act as the back button and
 * leaves every other menu item to AppCompatActivity.
 */
package mivitra.jenish.earn.money;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public class CommonActivity extends AppCompatActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
