/*
 * Shows the tickets of one TicketEvent in a RecyclerView. Every row uses one of two card layouts
 * and holders, chosen by the isUpcoming flag fixed at construction. The base adapter owns the
 * ticket list, while the event is kept here so each holder's bind gets both the event and its
 * ticket. Holders receive this adapter and reach the click listener through getCallback. onUpdate
 * swaps in a new event with its tickets and then asks the base adapter to refresh.
 */
package com.telranor.sso.gui.fragments.menu.nav_ticket.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketItemBinding;
import com.telranor.sso.databinding.TicketNextItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_ticket.callback.OnTicketCallback;
import com.telranor.sso.gui.fragments.menu.nav_ticket.holder.ticket.TicketHolder;
import com.telranor.sso.gui.fragments.menu.nav_ticket.holder.ticket.TicketNextHolder;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;

public class TicketsAdapter extends BaseAdapter<Ticket> {

    /**
     * Listener that holders reach through getCallback to open ticket details or operations.
     */
    private final OnTicketCallback callback;

    /**
     * Set once, and both view creation and binding branch on it, so each holder's layout and class
     * always agree.
     */
    private final Boolean isUpcoming;

    /**
     * Replaced on every onUpdate, so holders bound afterwards receive the latest event.
     */
    private TicketEvent ticketEvent;

    //region + Constructors and Initializations +

    public TicketsAdapter(LifecycleOwner lifecycleOwner,
                          TicketEvent ticketEvent,
                          boolean isUpcoming,
                          OnTicketCallback callback) {
        // A null ticket list becomes an empty one, so the base adapter never receives null.
        super(lifecycleOwner,
                ticketEvent.getTickets() != null ? ticketEvent.getTickets() : new ArrayList<>());
        this.ticketEvent = ticketEvent;
        this.callback = callback;
        this.isUpcoming = isUpcoming;
    }

    //endregion

    //region + Override - Holder +

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Upcoming tickets use the ticket_item layout with TicketHolder; all others use
        // ticket_next_item with TicketNextHolder.
        if (isUpcoming) {
            TicketItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.ticket_item,
                    parent,
                    false);
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            // Card width is the app screen width less 32dp. With more than one ticket, another
            // 40dp is removed, so a 360dp screen gives 360 - 32 - 40 = 288dp; a single ticket
            // fills the parent.
            int screenWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(32);
            // The item count is read when the holder is created and is not recomputed on bind, so
            // a reused holder keeps whatever width it was created with.
            layoutParams.width = (getItemCount() > 1) ? screenWidth - ConvertUtils.dp2px(40) : ViewGroup.LayoutParams.MATCH_PARENT;
            binding.getRoot().setLayoutParams(layoutParams);
            return new TicketHolder(this,
                    binding);
        } else {
            TicketNextItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.ticket_next_item,
                    parent,
                    false);
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            int screenWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(32);
            layoutParams.width = (getItemCount() > 1) ? screenWidth - ConvertUtils.dp2px(40) : ViewGroup.LayoutParams.MATCH_PARENT;
            binding.getRoot().setLayoutParams(layoutParams);
            return new TicketNextHolder(this,
                    binding);
        }
    }

    //endregion

    //region + Override - Bind Holder +

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below hold only because isUpcoming picks the same branch here as in
        // onCreateViewHolder.
        Ticket ticket = getItems().get(position);
        if (isUpcoming) {
            TicketHolder orderHolder = (TicketHolder) holder;
            orderHolder.bind(ticketEvent, ticket, position);
        } else {
            TicketNextHolder orderNextHolder = (TicketNextHolder) holder;
            orderNextHolder.bind(ticketEvent, ticket, position);
        }
    }

    //endregion

    //region + Updates +

    public void onUpdate(TicketEvent item) {
        // The field must be set first, because the next line reads ticketEvent to get the new
        // list.
        this.ticketEvent = item;
        // A null ticket list again becomes empty before it reaches the base adapter.
        super.setItems(item.getTickets() != null ? ticketEvent.getTickets() : new ArrayList<>());
        super.onUpdate();
    }

    //endregion

    //region + Getters +

    public OnTicketCallback getCallback() {
        return callback;
    }

    //endregion

}
