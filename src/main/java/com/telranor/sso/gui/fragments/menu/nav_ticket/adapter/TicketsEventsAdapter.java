/*
 * Lists ticket events mixed with sponsor entries in one RecyclerView that has three row kinds.
 * getItemViewType decides the kind per item: TicketPartnerSimple items become sponsor rows, the
 * item at position 0 otherwise gets the large event card, and the rest get the small card.
 * onCreateViewHolder and onBindViewHolder switch on that same type, which keeps holder classes and
 * casts in step. Large event holders carry a CountDownTimer that is cancelled when their row is
 * recycled or leaves the window. onUpdate replaces the list, halts any running scroll and then
 * redraws every row.
 */
package com.telranor.sso.gui.fragments.menu.nav_ticket.adapter;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.databinding.TicketEventItemBinding;
import com.telranor.sso.databinding.TicketEventNextItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.common.holder.GeneralSponsorHolder;
import com.telranor.sso.gui.fragments.menu.nav_ticket.holder.event.TicketEventHolder;
import com.telranor.sso.gui.fragments.menu.nav_ticket.holder.event.TicketEventNextHolder;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketPartnerSimple;

import java.util.List;

public class TicketsEventsAdapter extends BaseAdapter<Object> {

    //region + Parameters +

    public final int TICKET_EVENT_LARGE = 0;
    public final int TICKET_EVENT_SMALL = 1;
    public final int TICKET_EVENT_SPONSOR = 2;

    //endregion

    //region + Constructors and Initializations +

    public TicketsEventsAdapter(LifecycleOwner lifecycleOwner,
                                List<Object> items) {
        super(lifecycleOwner, items);
    }

    //endregion

    //region + Override - View Type +

    @Override
    public int getItemViewType(int position) {
        // The sponsor check runs first, so a sponsor at position 0 still gets a sponsor row rather
        // than the large card.
        if (getItems().get(position) instanceof TicketPartnerSimple) {
            return TICKET_EVENT_SPONSOR;
        }
        // Only position 0 can be large; for example, [event, sponsor, event] yields large,
        // sponsor, small. Every non-sponsor item is later cast to TicketEvent when bound.
        return ((getItems().size() > 0) && (position == 0)) ? TICKET_EVENT_LARGE : TICKET_EVENT_SMALL;
    }

    //endregion

    //region + Override - Holder +

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TICKET_EVENT_LARGE) {
            TicketEventItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.ticket_event_item,
                    parent,
                    false);
            viewHolder = new TicketEventHolder(this, binding);
        } else if (viewType == TICKET_EVENT_SMALL) {
            TicketEventNextItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.ticket_event_next_item,
                    parent,
                    false);
            viewHolder = new TicketEventNextHolder(this, binding);
        } else {
            // The sponsor row is inflated through its generated binding class instead of
            // DataBindingUtil with a layout id.
            GeneralSponsorItemBinding binding = GeneralSponsorItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new GeneralSponsorHolder(this, binding);
        }
        return viewHolder;
    }

    //endregion

    //region + Override - Bind Holder +

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItems().get(position);
        if (position >= 0 && position < getItemCount()) {
            // Dispatch uses the holder's own view type, which getItemViewType assigned for this
            // position.
            if (holder.getItemViewType() == TICKET_EVENT_LARGE) {
                TicketEventHolder viewHolder = (TicketEventHolder) holder;
                viewHolder.bind((TicketEvent) item, position);
            } else if (holder.getItemViewType() == TICKET_EVENT_SMALL) {
                TicketEventNextHolder viewHolder = (TicketEventNextHolder) holder;
                viewHolder.bind((TicketEvent) item, position);
            } else {
                GeneralSponsorHolder sponsorHolder = (GeneralSponsorHolder) holder;
                // The sponsor holder receives the raw list item with no cast.
                sponsorHolder.bind(getItems().get(position));
            }
        }
    }

    //endregion

    //region + Override - Recycle View - Stop +

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only the large event holder exposes a timer; cancelling it stops the countdown once the
        // row is handed back for reuse, and the timer may be null if none was started.
        if (holder instanceof TicketEventHolder) {
            CountDownTimer countDownTimer = ((TicketEventHolder) holder).getTimer();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    //endregion

    //region + Override - Detached Listener - Stop +

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The countdown is also cancelled when the row leaves the window, which can happen before
        // it is recycled.
        if (holder instanceof TicketEventHolder) {
            CountDownTimer countDownTimer = ((TicketEventHolder) holder).getTimer();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    //endregion

    //region + Updates +

    @Override
    public void onUpdate(List<Object> items) {
        setItems(items);
        // Any fling is stopped before notifyDataSetChanged so the scroll does not run on over rows
        // being replaced; the RecyclerView can be null when the adapter is not attached.
        if (getRecyclerView() != null) {
            getRecyclerView().stopScroll();
        }
        notifyDataSetChanged();
    }

    //endregion

}
