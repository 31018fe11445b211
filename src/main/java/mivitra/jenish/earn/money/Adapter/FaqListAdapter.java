/*
 * Shows FAQ entries as collapsible rows: tapping a question shows or hides its answer and flips
 * the arrow between up and down. Expanded state is kept in a position-keyed SparseBooleanArray,
 * not in the recycled views, and onBindViewHolder reapplies it, so a row scrolled away and back
 * keeps its state. After each toggle the tap is also passed to the supplied listener.
 */
package mivitra.jenish.earn.money.Adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.Models.Faq;
import mivitra.jenish.earn.money.R;

import java.util.List;

public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.ViewHolder> {
    private SetOnViewClickListner listner;
    private List<Faq> faqList;
    /**
     * Maps adapter position to expanded. A position that was never put reads as false, so every
     * row starts collapsed. Keys are positions, not FAQ items, so the state follows positions if
     * the list changes.
     */
    private SparseBooleanArray expandedList = new SparseBooleanArray();

    public FaqListAdapter(List<Faq> faqList, SetOnViewClickListner listner) {
        this.faqList = faqList;
        this.listner = listner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            Faq faq = faqList.get(position);
            holder.txt_question.setText(String.valueOf(faq.getQuestion()));
            holder.txt_description.setText(String.valueOf(faq.getAnswer()));
            // A missing key returns false here, which gives the collapsed default.
            boolean expanded = expandedList.get(position);
            holder.ll_answer.setVisibility(expanded ? View.VISIBLE : View.GONE);
            // Visibility and icon are both set on every bind, because a recycled holder may arrive
            // from a row that was expanded.
            holder.img_direction.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), expanded ? R.drawable.ic_up : R.drawable.ic_down));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_question, txt_description;
        LinearLayout ll_question, ll_answer;
        ImageView img_direction;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_question = itemView.findViewById(R.id.txt_question);
            txt_description = itemView.findViewById(R.id.txt_description);
            ll_question = itemView.findViewById(R.id.ll_question);
            ll_answer = itemView.findViewById(R.id.ll_answer);
            img_direction = itemView.findViewById(R.id.img_direction);
            // Only the question header toggles the answer; taps on the answer area do nothing
            // here.
            ll_question.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The choice rests on the current visibility, which onBindViewHolder keeps in step
            // with expandedList.
            if (ll_answer.getVisibility() == View.GONE) {
                img_direction.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_up));
                ll_answer.setVisibility(View.VISIBLE);
                // Recording the new state is what lets a later rebind of this position restore it.
                expandedList.put(getLayoutPosition(), true);
            } else {
                img_direction.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_down));
                ll_answer.setVisibility(View.GONE);
                expandedList.put(getLayoutPosition(), false);
            }
            // The listener runs after the toggle, so it sees the new visibility and the updated
            // expandedList.
            listner.onViewClick(view, getLayoutPosition());
        }
    }

}
