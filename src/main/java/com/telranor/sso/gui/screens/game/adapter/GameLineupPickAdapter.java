/*
 * Shows lineup candidates grouped by category in a list, one row per map key, and tracks which
 * players the user has picked. The constructor seeds the picks from the lineup's stored players
 * and caps further picks at the lineup's player count. Rows read the shared selected map when
 * bound. A tap in a row calls onSelect, which toggles the pick, redraws every row and then tells
 * the listener.
 */
package com.telranor.sso.gui.screens.game.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameLineupPickCategoryBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.game.holder.GameLineupPickHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

@SuppressWarnings("unchecked")
public class GameLineupPickAdapter extends BaseAdapter<GameLineupPickHolder> {
    /**
     * Called after every toggle attempt by a logged-in user, including a pick refused because the
     * cap is reached.
     */
    private final OnSelectListener listener;
    /**
     * Player id to player. Insertion order keeps the order of the stored lineup, then the order of
     * later picks.
     */
    private final LinkedHashMap<String, Player> selected;
    /**
     * Taken from the lineup's player count; a null count gives 0, so no new pick can be added and
     * only removal works.
     */
    private final int nrOfMaxSelections;

    private LinkedHashMap<String, List<Player>> map;
    /**
     * Keys copied from the map in its insertion order, so that a row position maps to a category;
     * this must be rebuilt whenever the map changes.
     */
    private List<String> mapKeys;

    public GameLineupPickAdapter(final LifecycleOwner lifecycleOwner, final Lineup lineup, final LinkedHashMap<String, List<Player>> map, final OnSelectListener listener) {
        super(lifecycleOwner, new ArrayList<>());
        this.map = map;
        this.mapKeys = new ArrayList<>(map.keySet());
        this.listener = listener;
        this.selected = new LinkedHashMap<>();
        for (Player player : lineup.getResponse() != null && lineup.getResponse().getPlayers() != null ? lineup.getResponse().getPlayers() : new ArrayList<Player>()) {
            this.selected.put(player.getId(), player);
        }
        this.nrOfMaxSelections = Optional.ofNullable(lineup.getNumPlayers()).orElse(0);
    }

    @Override
    public int getItemCount() {
        // One row per category, not per player.
        return map != null ? map.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new GameLineupPickHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_lineup_pick_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final String key = mapKeys.get(position);
        final List<Player> players = map.get(key);
        ((GameLineupPickHolder) holder).bind(key, players, selected, position);
    }

    /**
     * Replaces the data and rebuilds the key list before the refresh, so bound positions match the
     * new map.
     */
    public void onUpdate(final LinkedHashMap<String, List<Player>> map) {
        this.map = map;
        this.mapKeys = new ArrayList<>(map.keySet());
        super.onUpdate();
    }

    /**
     * Toggles a pick: a selected id is removed, and an unselected one is added only while under
     * the cap, e.g. with a cap of 11 and 11 picked, a twelfth tap changes nothing.
     */
    public void onSelect(final int position, final Player player) {
        if (player != null && GlobalUser.getInstance().isLogged(true)) {
            if (selected.containsKey(player.getId())) {
                selected.remove(player.getId());
            } else if (selected.size() < nrOfMaxSelections) {
                selected.put(player.getId(), player);
            }
            super.onUpdate();
            if (listener != null) listener.onSelect();
        }
    }

    /**
     * Returns the live map the rows read, so changes made through it show at the next refresh.
     */
    public LinkedHashMap<String, Player> getSelected() {
        return selected;
    }


    public interface OnSelectListener {
        void onSelect();
    }
}
