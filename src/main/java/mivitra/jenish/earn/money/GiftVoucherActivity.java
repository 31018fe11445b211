/*
 * Shows the gift voucher screen with a titled action bar and an up arrow, and adds a gift card
 * fragment and a gift history fragment to their two containers in one transaction.
 */
package mivitra.jenish.earn.money;

import android.os.Bundle;

import mivitra.jenish.earn.money.Fragment.GiftCardFragment;
import mivitra.jenish.earn.money.Fragment.GiftHistoryFragment;

public class GiftVoucherActivity extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_voucher);
        // getSupportActionBar returns null when the theme has no action bar, so both calls are
        // skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Gift Voucher");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // On recreation the fragment manager restores both fragments itself; adding them again
        // would stack duplicates.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.fl_gift_card, new GiftCardFragment())
                    .add(R.id.fl_gift_history, new GiftHistoryFragment())
                    .commit();
        }
    }
}
