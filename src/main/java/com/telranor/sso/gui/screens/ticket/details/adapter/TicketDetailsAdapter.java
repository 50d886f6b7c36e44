/*
 * Feeds a RecyclerView with the tickets of one TicketEvent, choosing a QR-code row or a barcode
 * row for each ticket from its isQRCode flag. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the holder by that same type
 * and passes it the event, the ticket and the position. The event is kept next to the ticket list
 * so every bind can read it, and onUpdate replaces both together. Holders are given the adapter
 * itself, so they can reach the callback through getCallback.
 */
package com.telranor.sso.gui.screens.ticket.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketDetailsBarecodeItemBinding;
import com.telranor.sso.databinding.TicketDetailsQrcodeItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_ticket.callback.OnTicketCallback;
import com.telranor.sso.gui.screens.ticket.details.holder.TicketDetailsBareCodeHolder;
import com.telranor.sso.gui.screens.ticket.details.holder.TicketDetailsQrCodeHolder;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketEvent;

import java.util.ArrayList;
import java.util.stream.IntStream;

public class TicketDetailsAdapter extends BaseAdapter<Ticket> {

    /**
     * These view-type codes only need to differ from each other; onBindViewHolder relies on the
     * code stored on each holder to choose its cast.
     */
    private final int TYPE_QR_CODE = 2001;
    private final int TYPE_BAR_CODE = 2002;

    private TicketEvent ticketEvent;
    private final OnTicketCallback callback;

    public TicketDetailsAdapter(LifecycleOwner owner, TicketEvent ticketEvent, OnTicketCallback callback) {
        // A null ticket list is swapped for an empty list, so the base adapter never holds null.
        super(owner, ticketEvent.getTickets() != null ? ticketEvent.getTickets() : new ArrayList<>());
        this.ticketEvent = ticketEvent;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Any ticket not flagged as a QR code falls through to the barcode row.
        if (getItems().get(position).isQRCode())
            return TYPE_QR_CODE;
        else
            return TYPE_BAR_CODE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_QR_CODE) {
            TicketDetailsQrcodeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.ticket_details_qrcode_item, parent, false);
            return new TicketDetailsQrCodeHolder(this, binding);
        } else {
            TicketDetailsBarecodeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.ticket_details_barecode_item, parent, false);
            return new TicketDetailsBareCodeHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's view type was fixed when onCreateViewHolder built it, so this check selects
        // the same holder class that was created for that type.
        if (holder.getItemViewType() == TYPE_QR_CODE) {
            ((TicketDetailsQrCodeHolder) holder).bind(ticketEvent, getItems().get(position), position);
        } else {
            ((TicketDetailsBareCodeHolder) holder).bind(ticketEvent, getItems().get(position), position);
        }
    }

    public void onUpdate(TicketEvent ticketEvent) {
        // The event is replaced before the items and the refresh, so rows rebound by
        // super.onUpdate read the new event.
        this.ticketEvent = ticketEvent;
        super.setItems(ticketEvent.getTickets() != null ? ticketEvent.getTickets() : new ArrayList<>());
        super.onUpdate();
    }

    public OnTicketCallback getCallback() {
        return callback;
    }

    /**
     * Returns the index of the first ticket whose non-empty id equals the given ticket's id, or 0
     * when the ticket is null, the list is empty or nothing matches. For example, with ids [A, B,
     * C], ticket B gives 1, and a ticket with an empty id matches nothing and gives 0.
     */
    public int getFocusedPosition(Ticket ticket) {
        if (ticket == null || getItems().isEmpty())
            return 0;
        else
            return IntStream.range(0, getItems().size())
                    .filter(i -> {
                        Ticket t = getItems().get(i);
                        return !TextUtils.isEmpty(t.getTicketId()) && t.getTicketId().equals(ticket.getTicketId());
                    })
                    .findFirst().orElse(0);
    }


}
