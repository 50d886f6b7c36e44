/*
 * Shows a mixed list of events, giving each item a game card, a non-game card or a sponsor card.
 * getItemViewType sorts each Event by whether its id is empty and, if not, by its game flag.
 * onCreateViewHolder inflates the layout for that type code. onBindViewHolder casts the holder
 * back by the same code and passes it either the Event or the Event's sponsor. All three methods
 * must agree on the codes, or a holder would be cast to the wrong class.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.EventType;
import com.telranor.sso.databinding.CalendarItemGameBinding;
import com.telranor.sso.databinding.CalendarItemNonGameBinding;
import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.common.holder.GeneralSponsorHolder;
import com.telranor.sso.gui.fragments.menu.nav_calendar.holder.upcoming.CalendarGameHolder;
import com.telranor.sso.gui.fragments.menu.nav_calendar.holder.upcoming.CalendarNonGameHolder;
import com.telranor.sso.utils.general.BooleanUtils;

import java.util.List;

public class CalendarAdapter extends BaseAdapter<Event> {

    /**
     * Type code for entries with an empty id, which are drawn as sponsors; it must differ from the
     * GAME and NON_GAME ordinals used for the other two types.
     */
    private final int EVENT_SPONSOR_TYPE = 2001;

    public CalendarAdapter(LifecycleOwner owner, List<Event> items, BaseSelectListener<Event> listener) {
        super(owner, items, listener);
    }

    @Override
    public int getItemViewType(int position) {
        Event item = getItems().get(position);

        // TextUtils.isEmpty counts a null id as empty, so an Event with no id becomes a sponsor
        // slot and its game flag is never read.
        if (!TextUtils.isEmpty(item.getId())) {
            return (BooleanUtils.read(item.isGame()) ? EventType.GAME : EventType.NON_GAME).ordinal();
        } else {
            return EVENT_SPONSOR_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The final else catches every code other than the two ordinals, so the sponsor layout is
        // the fallback.
        if (viewType == EventType.GAME.ordinal()) {
            CalendarItemGameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_item_game, parent, false);
            return new CalendarGameHolder(this, binding);
        } else if (viewType == EventType.NON_GAME.ordinal()) {
            CalendarItemNonGameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_item_non_game, parent, false);
            return new CalendarNonGameHolder(this, binding);
        } else {
            GeneralSponsorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.general_sponsor_item, parent, false);
            return new GeneralSponsorHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Event item = getItems().get(position);

        // Reads the holder's own type rather than reclassifying the item, so each cast matches the
        // holder class actually created. Sponsor holders get item.getSponsor(), not the Event.
        if (holder.getItemViewType() == EventType.GAME.ordinal()) {
            ((CalendarGameHolder) holder).bind(item);
        } else if (holder.getItemViewType() == EventType.NON_GAME.ordinal()) {
            ((CalendarNonGameHolder) holder).bind(item);
        } else {
            ((GeneralSponsorHolder) holder).bind(item.getSponsor());
        }
    }

}
