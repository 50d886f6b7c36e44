/*
 * Feeds the home header's list of events to a RecyclerView, using a game row or a plain event row
 * for each one depending on the event's game flag. Game rows also receive that event's games,
 * taken from a map in the header data keyed by event id. The page block structure and the header
 * data are stored as fields, and onUpdate replaces both of them together with the item list.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.EventType;
import com.telranor.sso.databinding.HomeHeaderEventItemBinding;
import com.telranor.sso.databinding.HomeHeaderGameItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.holder.HomeHeaderEvent;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.holder.HomeHeaderGame;
import com.telranor.sso.logic.models.HomeHeaderData;
import com.telranor.sso.utils.general.BooleanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class HomeHeaderAdapter extends BaseAdapter<Event> {
    /**
     * This block is passed to every holder on bind. It is swapped in onUpdate.
     */
    private HomePageBlock structure;
    /**
     * This holds the games map looked up per event id during bind. getGames tolerates it being
     * null.
     */
    private HomeHeaderData homeHeaderData;

    public HomeHeaderAdapter(LifecycleOwner lifecycle, HomePageBlock structure, HomeHeaderData response, BaseSelectListener<Event> listener) {
        // The response must not be null here because it is dereferenced. Missing events become an
        // empty list.
        super(lifecycle, response.getEvents() != null ? response.getEvents() : new ArrayList<>(), listener);
        this.structure = structure;
        this.homeHeaderData = response;
    }

    @Override
    public int getItemViewType(int position) {
        Event event = getItems().get(position);
        // The enum's ordinal is the view type, and onCreateViewHolder compares against GAME's
        // ordinal, sending every other value to the event row.
        return (BooleanUtils.read(event.isGame()) ? EventType.GAME : EventType.NON_GAME).ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EventType.GAME.ordinal()) {
            HomeHeaderGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_header_game_item, parent, false);
            return new HomeHeaderGame(this, binding);
        } else {
            HomeHeaderEventItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_header_event_item, parent, false);
            return new HomeHeaderEvent(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Event event = getItems().get(position);
        // The games are looked up for every position, but only the game holder uses them.
        List<Game> games = getGames(event.getId());
        if (holder.getItemViewType() == EventType.GAME.ordinal()) {
            ((HomeHeaderGame) holder).bind(structure, event, games);
        } else {
            ((HomeHeaderEvent) holder).bind(structure, event);
        }
    }

    /**
     * The result is never null. A missing data object, a missing map, or no entry for the id all
     * give a new empty list, so an id absent from the map binds a game row with no games.
     */
    private List<Game> getGames(String id) {
        return Optional.ofNullable(homeHeaderData)
                .map(HomeHeaderData::getEventsGames)
                .map(games -> games.get(id))
                .orElseGet(ArrayList::new);
    }

    /**
     * The fields are replaced before the items and the base update, so any rebind that follows
     * reads the new block and games together with the new events. The new data must not be null
     * because its events are read directly.
     */
    public void onUpdate(HomePageBlock homePageBlock, HomeHeaderData homeHeaderData) {
        this.structure = homePageBlock;
        this.homeHeaderData = homeHeaderData;
        super.setItems(homeHeaderData.getEvents() != null ? homeHeaderData.getEvents() : new ArrayList<>());
        super.onUpdate();
    }
}
