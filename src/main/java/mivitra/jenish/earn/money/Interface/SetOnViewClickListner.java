/*
 * Callback that receives the clicked View together with an int position.
 */
package mivitra.jenish.earn.money.Interface;

import android.view.View;

public interface SetOnViewClickListner {
    void onViewClick(View view, int position);
}
