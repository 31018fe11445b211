/*
 * Shows one solid color box per hex string in the given list and reports taps on a box to the
 * caller. Each bind paints the box and stores its hex string as the box's tag. The click listener
 * therefore gets a view that carries its own color along with the tapped position, so the caller
 * can compare colors without looking up the list.
 */
package mivitra.jenish.earn.money.Adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.R;

import java.util.List;

public class ColorQuizAdapter extends RecyclerView.Adapter<ColorQuizAdapter.ViewHolder> {
    /**
     * One listener is shared by every holder and receives all box taps.
     */
    private SetOnViewClickListner listner;
    private List<String> colorList;

    public ColorQuizAdapter(List<String> colorList, SetOnViewClickListner listner) {
        this.colorList = colorList;
        this.listner = listner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_box, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // The strings hold hex digits without a leading hash, so "FF0000" becomes "#FF0000". A
            // malformed string makes parseColor throw, and the catch below swallows it, leaving
            // the box painted as it was for the row it last showed.
            holder.ll_color_block.setBackgroundColor(Color.parseColor("#" + colorList.get(position)));
            // The tag is set only after parsing succeeds, so a box whose color failed to parse
            // also keeps its old tag.
            holder.ll_color_block.setTag(colorList.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout ll_color_block;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_color_block = itemView.findViewById(R.id.ll_color_block);
            // Only the color block is clickable, not the whole row, so the view handed to the
            // listener is the tagged block.
            ll_color_block.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            listner.onViewClick(view, getLayoutPosition());
        }
    }

}
