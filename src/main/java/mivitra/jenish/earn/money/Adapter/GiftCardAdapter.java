/*
 * Lists redeemable gift cards, showing each card's point cost, price, and a brand icon chosen from
 * its card type. Row taps are passed with their position to the supplied listener.
 */
package mivitra.jenish.earn.money.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.Models.GiftCardDetail;
import mivitra.jenish.earn.money.R;

import java.util.List;

public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.ViewHolder> {
    private SetOnViewClickListner listner;
    private List<GiftCardDetail> giftCardDetailList;

    public GiftCardAdapter(List<GiftCardDetail> giftCardDetailList, SetOnViewClickListner listner) {
        this.giftCardDetailList = giftCardDetailList;
        this.listner = listner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_card, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            GiftCardDetail giftCardDetail = giftCardDetailList.get(position);
            // Point and price are set before the icon lookup, so they still update if the
            // card-type check below throws.
            holder.txt_point.setText(String.valueOf(giftCardDetail.getPoint()));
            holder.txt_rupees.setText(String.valueOf(giftCardDetail.getPrice()));
            // The match ignores case, so "PayTM" and "PAYTM" both pick the same icon. Any type
            // that is not matched gets the generic voucher icon. A null card type makes
            // toLowerCase throw; the catch then leaves the icon that the recycled row last showed.
            if (giftCardDetail.getCardType().toLowerCase().equals("paytm")){
                holder.img_pay_icon.setImageResource(R.mipmap.paytm);
            }else if (giftCardDetail.getCardType().toLowerCase().equals("freecharge")){
                holder.img_pay_icon.setImageResource(R.mipmap.freecharge);
            }else if (giftCardDetail.getCardType().toLowerCase().equals("paypal")){
                holder.img_pay_icon.setImageResource(R.drawable.ic_paypal);
            }else {
                // This fallback covers every card type other than the three named ones.
                holder.img_pay_icon.setImageResource(R.drawable.ic_voucher);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return giftCardDetailList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img_pay_icon;
        TextView txt_rupees;
        TextView txt_point;

        public ViewHolder(View itemView) {
            super(itemView);

            img_pay_icon = itemView.findViewById(R.id.img_pay_icon);
            txt_rupees = itemView.findViewById(R.id.txt_rupees);
            txt_point = itemView.findViewById(R.id.txt_point);

            // The whole row is clickable, so the listener receives the row's root view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position from the latest layout pass identifies which card in giftCardDetailList
            // was tapped.
            listner.onViewClick(view, getLayoutPosition());
        }
    }

}
