/*
 * Shows a list of Friend items as item_friend rows, each with the friend's name and email, and
 * passes row taps on to a SetOnViewClickListner. RecyclerView calls onCreateViewHolder to inflate
 * a row, onBindViewHolder to fill it for a position, and getItemCount for the size. The adapter
 * holds the caller's list object itself, not a copy, so later changes to that list show only after
 * RecyclerView is told of them.
 */
package mivitra.jenish.earn.money.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.Models.Friend;
import mivitra.jenish.earn.money.R;

import java.util.List;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.ViewHolder> {
    private SetOnViewClickListner listner;
    private List<Friend> friendList;

    public FriendListAdapter(List<Friend> friendList, SetOnViewClickListner listner) {
        this.friendList = friendList;
        this.listner = listner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An exception while reading the item or setting its text is printed and swallowed, so
        // binding never throws out to RecyclerView.
        try {
            Friend friend = friendList.get(position);
            holder.txt_name.setText(String.valueOf(friend.getName()));
            holder.txt_email.setText(String.valueOf(friend.getEmailId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return friendList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_name;
        TextView txt_email;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_name = itemView.findViewById(R.id.txt_name);
            txt_email = itemView.findViewById(R.id.txt_email);

            // The whole row is clickable, so a tap anywhere on it reaches onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition gives the row's place as laid out, so the first friend's row
            // reports 0 to the listener.
            listner.onViewClick(view, getLayoutPosition());
        }
    }

}
