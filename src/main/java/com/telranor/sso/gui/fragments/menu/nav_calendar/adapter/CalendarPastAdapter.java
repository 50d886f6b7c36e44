/*
 * Lists past events as groups under ordered keys, mixed with sponsor entries, taken from a
 * LinkedHashMap whose values are either event lists or a PartnerSimple. The keys are copied into a
 * list, so position i shows the i-th key in the map's insertion order. getItemCount,
 * getItemViewType and onBindViewHolder all read through that list. onUpdate swaps in a new map and
 * rebuilds the keys before the base refresh.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sso.R;
import com.telranor.sso.databinding.CalendarPastContainerBinding;
import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.common.holder.GeneralSponsorHolder;
import com.telranor.sso.gui.fragments.menu.nav_calendar.holder.past.CalendarPastHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CalendarPastAdapter extends BaseAdapter<Event> {

    private final int EVENT_TYPE = 2000;
    private final int EVENT_SPONSOR_TYPE = 2001;

    /**
     * Any value that is not a PartnerSimple is treated as an event group and must be a List<Event>
     * or null.
     */
    private LinkedHashMap<String, Object> map;
    /**
     * Snapshot of the map's keys. It has to be rebuilt whenever the map is replaced, or positions
     * would point at stale keys.
     */
    private List<String> keys;

    public CalendarPastAdapter(LifecycleOwner owner, LinkedHashMap<String, Object> map, BaseSelectListener<Event> listener) {
        // No base item list is given, because rows come from the map keys.
        super(owner, null, listener);

        this.map = map;

        this.keys = new ArrayList<>(map.keySet());
    }

    @Override
    public int getItemCount() {
        // The count comes from the keys, so every key, group or sponsor, is one row.
        return keys.size();
    }

    @Override
    public int getItemViewType(int position) {
        String itemKey = keys.get(position);
        // For example, a map {k1: [e1, e2], k2: partner} gives EVENT_TYPE at position 0 and
        // EVENT_SPONSOR_TYPE at position 1.
        if(map.get(itemKey) instanceof PartnerSimple) return EVENT_SPONSOR_TYPE;
        else return EVENT_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == EVENT_TYPE) {
            CalendarPastContainerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_past_container, parent, false);
            return new CalendarPastHolder(this, binding);
        } else {
            GeneralSponsorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.general_sponsor_item, parent, false);
            return new GeneralSponsorHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String key = keys.get(position);

        if(holder.getItemViewType() == EVENT_TYPE) {
            // A key mapped to null fails the instanceof test, so it lands here as an event group
            // and is bound with an empty list.
            List<Event> items = (List<Event>) map.get(key);

            ((CalendarPastHolder) holder).bind(key, items != null ? items : new ArrayList<>());
        } else {
            PartnerSimple item = (PartnerSimple) map.get(key);

            ((GeneralSponsorHolder) holder).bind(item);
        }
    }

    /**
     * The map and keys are replaced before super.onUpdate, so the refresh sees the new row count.
     */
    public void onUpdate(LinkedHashMap<String, Object> map) {
        this.map = map;

        this.keys = new ArrayList<>(map.keySet());

        super.onUpdate();
    }
}
