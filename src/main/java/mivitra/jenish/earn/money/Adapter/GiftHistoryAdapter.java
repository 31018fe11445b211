/*
 * Lists past gift redemptions, filling each row with card type, reason, accept date, status,
 * amount and a brand icon. Row taps are forwarded with their position to the supplied listener.
 * The icon is chosen by the same card-type matching that GiftCardAdapter uses.
 */
package mivitra.jenish.earn.money.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.Models.GiftHistory;
import mivitra.jenish.earn.money.R;

import java.util.List;

public class GiftHistoryAdapter extends RecyclerView.Adapter<GiftHistoryAdapter.ViewHolder> {
    private SetOnViewClickListner listner;
    private List<GiftHistory> giftHistoryList;

    public GiftHistoryAdapter(List<GiftHistory> giftHistoryList, SetOnViewClickListner listner) {
        this.giftHistoryList = giftHistoryList;
        this.listner = listner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_history, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            GiftHistory giftHistory = giftHistoryList.get(position);
            // Every text field is set before the icon lookup, so a failure in the card-type check
            // below only skips the icon.
            holder.txt_tag_name.setText(String.valueOf(giftHistory.getCardType()));
            // String concatenation turns a null reason into the text "Reason: null"; the accept
            // date below behaves the same way.
            holder.txt_reason.setText("Reason: "+giftHistory.getReason());
            holder.txt_accepted_date.setText("Accepted Date: "+giftHistory.getAcceptDate());
            holder.txt_status.setText(String.valueOf(giftHistory.getStatus()));
            holder.txt_rupees.setText(String.valueOf(giftHistory.getMoney()));
            // The match ignores case, and unknown types fall back to the voucher icon. A null card
            // type throws here and is caught below, so the row keeps the icon from its previous
            // binding.
            if (giftHistory.getCardType().toLowerCase().equals("paytm")){
                holder.img_card_type.setImageResource(R.mipmap.paytm);
            }else if (giftHistory.getCardType().toLowerCase().equals("freecharge")){
                holder.img_card_type.setImageResource(R.mipmap.freecharge);
            }else if (giftHistory.getCardType().toLowerCase().equals("paypal")){
                holder.img_card_type.setImageResource(R.drawable.ic_paypal);
            }else {
                holder.img_card_type.setImageResource(R.drawable.ic_voucher);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return giftHistoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img_card_type;
        /**
         * One text view exists for each displayed field; the tag-name view shows the card type.
         */
        TextView txt_tag_name,txt_reason,txt_accepted_date,txt_status,txt_rupees;

        public ViewHolder(View itemView) {
            super(itemView);

            img_card_type = itemView.findViewById(R.id.img_card_type);
            txt_tag_name = itemView.findViewById(R.id.txt_tag_name);
            txt_reason = itemView.findViewById(R.id.txt_reason);
            txt_accepted_date = itemView.findViewById(R.id.txt_accepted_date);
            txt_status = itemView.findViewById(R.id.txt_status);
            txt_rupees = itemView.findViewById(R.id.txt_rupees);

            // The whole row is clickable, so the listener receives the row's root view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position from the latest layout pass tells the listener which entry of
            // giftHistoryList was tapped.
            listner.onViewClick(view, getLayoutPosition());
        }
    }

}
