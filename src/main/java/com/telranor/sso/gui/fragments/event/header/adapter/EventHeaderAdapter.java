/*
 * Supplies a RecyclerView with event header rows, choosing a game layout or a non-game layout for
 * each event. getItemViewType maps the event's game flag to an EventType ordinal.
 * onCreateViewHolder inflates the matching data-binding layout and holder. onBindViewHolder casts
 * the holder back by that same view type and hands it the event at the position. Any view type
 * other than GAME's ordinal is treated as non-game in both creation and binding.
 */
package com.telranor.sso.gui.fragments.event.header.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.EventType;
import com.telranor.sso.databinding.EventHeaderGameBinding;
import com.telranor.sso.databinding.EventHeaderNonGameBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.event.header.holder.EventHeaderGame;
import com.telranor.sso.gui.fragments.event.header.holder.EventHeaderNonGame;
import com.telranor.sso.utils.general.BooleanUtils;

import java.util.List;

public class EventHeaderAdapter extends BaseAdapter<Event> {

    /**
     * EventHeaderBase observes this owner's lifecycle through the adapter to stop its per-minute
     * refresh.
     */
    public EventHeaderAdapter(LifecycleOwner lifecycleOwner, List<Event> list) {
        super(lifecycleOwner, list);
    }

    @Override
    public int getItemViewType(int position) {
        // A true game flag gives GAME's ordinal and anything else gives NON_GAME's; RecyclerView
        // keeps separate holder pools per returned int.
        return (BooleanUtils.read(getItems().get(position).isGame()) ? EventType.GAME : EventType.NON_GAME).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EventType.GAME.ordinal()) {
            // attachToRoot is false because RecyclerView attaches the row to parent itself.
            EventHeaderGameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_header_game, parent, false);
            return new EventHeaderGame(this, binding);
        }
        EventHeaderNonGameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_header_non_game, parent, false);
        return new EventHeaderNonGame(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Event item = getItems().get(position);
        // Dispatch uses the holder's own view type rather than re-reading the event, so each cast
        // matches the class built in onCreateViewHolder.
        if (holder.getItemViewType() == EventType.GAME.ordinal()) {
            ((EventHeaderGame) holder).bind(item);
        } else {
            ((EventHeaderNonGame) holder).bind(item);
        }
    }

}
