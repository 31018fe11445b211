/*
 * Home screen whose buttons each open another activity of this app, chosen by the button's tag.
 */
package mivitra.jenish.earn.money;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    // each button's tag names the screen it opens
    public void openClick(View view) {
        // The tag is appended as is, so it must begin with a dot: tag ".GiftVoucherActivity" with
        // package name P gives "P.GiftVoucherActivity".
        startActivity(new Intent().setClassName(this, getPackageName() + view.getTag()));
    }
}
