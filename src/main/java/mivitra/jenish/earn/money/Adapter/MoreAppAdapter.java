/*
 * Lists other apps, each with a name and an icon loaded through Picasso. Taps on a row's install
 * button are reported, with the row position, to the supplied listener. Taps elsewhere on the row
 * are not handled here.
 */
package mivitra.jenish.earn.money.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.Models.MoreApp;
import mivitra.jenish.earn.money.R;

import java.util.List;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {
    private SetOnViewClickListner listner;
    private List<MoreApp> moreAppList;

    public MoreAppAdapter(List<MoreApp> moreAppList, SetOnViewClickListner listner) {
        this.moreAppList = moreAppList;
        this.listner = listner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_app, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            MoreApp moreApp = moreAppList.get(position);
            holder.txt_application_name.setText(String.valueOf(moreApp.getName()));
            // Picasso loads the icon asynchronously. The Play-store drawable shows while loading
            // and also replaces the image if the load fails. Loading again into the same ImageView
            // lets Picasso drop the earlier request when a row is recycled.
            Picasso.with(holder.img_app_icon.getContext()).load(moreApp.getIcon()).error(R.drawable.ic_google_play)
                    .placeholder(R.drawable.ic_google_play).into(holder.img_app_icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return moreAppList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The icon, name and button are looked up once per holder and reused on every bind.
         */
        ImageView img_app_icon;
        TextView txt_application_name;
        Button btn_install;

        public ViewHolder(View itemView) {
            super(itemView);

            img_app_icon = itemView.findViewById(R.id.img_app_icon);
            txt_application_name = itemView.findViewById(R.id.txt_application_name);
            btn_install = itemView.findViewById(R.id.btn_install);
            // Only the button is clickable, so the view passed to the listener is always the
            // install button.
            btn_install.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The listener uses the position to pick the matching entry of moreAppList, such as
            // its store link.
            listner.onViewClick(view, getLayoutPosition());
        }
    }

}
