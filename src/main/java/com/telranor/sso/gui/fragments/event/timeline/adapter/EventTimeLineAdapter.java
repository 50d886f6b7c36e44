/*
 * Adapter that renders a list of Commentary entries as timeline rows for one Event. Each row is
 * inflated from event_time_line_item and bound by EventTimeLineHolder, which reads the shared item
 * list and the event back through this adapter.
 */
package com.telranor.sso.gui.fragments.event.timeline.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Commentary;
import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventTimeLineItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.event.timeline.holder.EventTimeLineHolder;

import java.util.List;

public class EventTimeLineAdapter extends BaseAdapter<Commentary> {

    /**
     * Shared by every row; holders read it through getEvent to pick the icon for start and end
     * entries.
     */
    private final Event event;

    public EventTimeLineAdapter(LifecycleOwner owner, Event event, List<Commentary> items) {
        super(owner, items);
        this.event = event;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EventTimeLineItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.event_time_line_item, parent, false);
        return new EventTimeLineHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates EventTimeLineHolder.
        Commentary item = getItems().get(position);
        ((EventTimeLineHolder) holder).bind(item);
    }

    public Event getEvent() {
        return event;
    }
}
