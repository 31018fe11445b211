/*
 * Shared by the three timer calls in ApiInterface; the data value is bound as text, not as a
 * number.
 */
package mivitra.jenish.earn.money.ModelResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimerResponse extends ServiceResponse {

    /**
     * Parse it before doing arithmetic.
     */
    @SerializedName("data")
    @Expose
    private String seconds;

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }
}
