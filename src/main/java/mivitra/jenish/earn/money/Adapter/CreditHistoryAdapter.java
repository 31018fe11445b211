/*
 * Lists credit history entries, showing each entry's point value and tag name, and forwards any
 * row tap with its position to the supplied listener. The adapter keeps the caller's list itself,
 * not a copy, so the caller must notify the adapter after changing that list for the rows to
 * update.
 */
package mivitra.jenish.earn.money.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.Models.CreditDetail;
import mivitra.jenish.earn.money.R;

import java.util.List;

public class CreditHistoryAdapter extends RecyclerView.Adapter<CreditHistoryAdapter.ViewHolder> {
    private SetOnViewClickListner listner;
    private List<CreditDetail> creditDetailList;

    public CreditHistoryAdapter(List<CreditDetail> creditDetailList, SetOnViewClickListner listner) {
        this.creditDetailList = creditDetailList;
        this.listner = listner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_history, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Any exception while reading or showing the entry is printed and swallowed, so the
            // row keeps the texts of whatever entry it showed before.
            CreditDetail creditDetail = creditDetailList.get(position);
            holder.txt_point.setText(String.valueOf(creditDetail.getPoint()));
            holder.txt_tag_name.setText(String.valueOf(creditDetail.getTagname()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return creditDetailList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_tag_name;
        TextView txt_point;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_tag_name = itemView.findViewById(R.id.txt_tag_name);
            txt_point = itemView.findViewById(R.id.txt_point);
            // The whole row is clickable, so the listener receives the row's root view rather than
            // one of the text views.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition is the position from the latest layout pass, which matches the row
            // the user saw and tapped.
            listner.onViewClick(view, getLayoutPosition());
        }
    }

}
