/*
 * Checks form inputs and reports empty ones by returning true. A text field counts as empty when
 * its trimmed text is blank, and a spinner when it is on position 0. The two-argument methods also
 * show the given error on the empty input and clear it once the input is filled. The text-field
 * checks move focus to an empty field.
 */
package mivitra.jenish.earn.money.Util;

import android.support.design.widget.TextInputEditText;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class ValidationUtil {

    public static boolean isEmptyEditext(EditText editText, String error_message) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError(error_message);
            editText.requestFocus();
            return true;
        } else {
            editText.setError(null);
        }
        return false;
    }

    public static boolean isEmptyEditext(TextInputEditText editText, String error_message) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError(error_message);
            editText.requestFocus();
            return true;
        } else {
            editText.setError(null);
        }
        return false;
    }

    /**
     * Position 0 counts as no choice. The selected item view must be a TextView, because the error
     * is set on it.
     */
    public static boolean isSpinnerIndexZero(Spinner spinner, String error_message) {
        if (spinner.getSelectedItemPosition() == 0) {
            TextView textView = (TextView) spinner.getSelectedView();
            textView.setError(error_message);
            return true;
        } else {
            TextView textView = (TextView) spinner.getSelectedView();
            textView.setError(null);
        }
        return false;
    }

    public static boolean isEmptyEditext(EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.requestFocus();
            return true;
        }
        return false;
    }

}
