/*
 * Gson model of a service reply carrying a list of ColorData under the JSON key "data", next to
 * the inherited flag and message.
 */
package mivitra.jenish.earn.money.ModelResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mivitra.jenish.earn.money.Models.ColorData;

import java.util.List;

public class ColorResponse extends ServiceResponse {

    /**
     * Stays null when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<ColorData> data;

    public List<ColorData> getData() {
        return data;
    }

    public void setData(List<ColorData> data) {
        this.data = data;
    }
}
