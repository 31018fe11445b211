/*
 * Lists support tickets, showing each one's subject, message, status and reason, and forwards any
 * row tap with its position to the supplied listener. The adapter holds the caller's list
 * directly, so changes to that list show only after the caller notifies the adapter.
 */
package mivitra.jenish.earn.money.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mivitra.jenish.earn.money.Interface.SetOnViewClickListner;
import mivitra.jenish.earn.money.Models.Ticket;
import mivitra.jenish.earn.money.R;

import java.util.List;

public class TicketListAdapter extends RecyclerView.Adapter<TicketListAdapter.ViewHolder> {
    private SetOnViewClickListner listner;
    private List<Ticket> ticketList;

    public TicketListAdapter(List<Ticket> ticketList, SetOnViewClickListner listner) {
        this.ticketList = ticketList;
        this.listner = listner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // An exception from reading the ticket is printed and swallowed, and the row keeps its
            // previous texts.
            Ticket ticket = ticketList.get(position);
            holder.txt_message.setText(String.valueOf(ticket.getMessage()));
            holder.txt_subject.setText(String.valueOf(ticket.getSubject()));
            holder.txt_status.setText(String.valueOf(ticket.getTicketStatus()));
            // String concatenation turns a null reason into "Reason: null", while the fields above
            // use String.valueOf.
            holder.txt_reason.setText("Reason: "+ticket.getReason());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ticketList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_status;
        TextView txt_message,txt_subject,txt_reason;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_status = itemView.findViewById(R.id.txt_status);
            txt_message = itemView.findViewById(R.id.txt_message);
            txt_subject = itemView.findViewById(R.id.txt_subject);
            txt_reason = itemView.findViewById(R.id.txt_reason);
            // The whole row is clickable, so the listener receives the row's root view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition matches the row as last laid out, which is the ticket the user saw
            // when tapping.
            listner.onViewClick(view, getLayoutPosition());
        }
    }
}
