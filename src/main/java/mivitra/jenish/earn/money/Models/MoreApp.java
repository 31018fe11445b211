/*
 * Gson model of one listed app, its name and icon, read from the "name" and "icon" keys.
 */
package mivitra.jenish.earn.money.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreApp {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Like the name, this stays null when its key is absent.
     */
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
