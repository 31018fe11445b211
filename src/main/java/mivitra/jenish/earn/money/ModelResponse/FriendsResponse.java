/*
 * Gson model of a service reply carrying a list of friends, next to the inherited flag and
 * message.
 */
package mivitra.jenish.earn.money.ModelResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mivitra.jenish.earn.money.Models.Friend;

import java.util.List;

public class FriendsResponse extends ServiceResponse {

    /**
     * Filled from the "data" key; stays null when that key is absent.
     */
    @SerializedName("data")
    @Expose
    private List<Friend> friendList;

    public List<Friend> getFriendList() {
        return friendList;
    }

    public void setFriendList(List<Friend> friendList) {
        this.friendList = friendList;
    }
}
