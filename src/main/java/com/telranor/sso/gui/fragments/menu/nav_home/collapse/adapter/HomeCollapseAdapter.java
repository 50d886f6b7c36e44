/*
 * Shows header events with one of two layouts per row, game or non-game, chosen from each event's
 * isGame flag read through BooleanUtils. The view type is the EventType ordinal, and both
 * onCreateViewHolder and onBindViewHolder branch on that same value, so each holder is cast to the
 * class it was created as. The structure block is shared by every bind, and onUpdate replaces it
 * along with the items.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.collapse.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.EventType;
import com.telranor.sso.databinding.HomeCollapseGameBinding;
import com.telranor.sso.databinding.HomeCollapseNonGameBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.collapse.holder.HomeCollapseGame;
import com.telranor.sso.gui.fragments.menu.nav_home.collapse.holder.HomeCollapseNonGame;
import com.telranor.sso.utils.general.BooleanUtils;

import java.util.List;

public class HomeCollapseAdapter extends BaseAdapter<Event> {

    // Data
    private HomePageBlock structure;

    // Init
    public HomeCollapseAdapter(LifecycleOwner owner, HomePageBlock structure, List<Event> items, BaseSelectListener<Event> listener) {
        super(owner, items, listener);
        this.structure = structure;
    }

    @Override
    public int getItemViewType(int position) {
        Event item = getItems().get(position);
        boolean isGame = BooleanUtils.read(item.isGame());
        // Ordinals serve as view type ids, and they stay consistent because creation and binding
        // compare against the same ordinals.
        return isGame
                ? EventType.GAME.ordinal()
                : EventType.NON_GAME.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the game ordinal gets the non-game layout.
        if (viewType == EventType.GAME.ordinal()) {
            HomeCollapseGameBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.home_collapse_game,
                    parent,
                    false);
            return new HomeCollapseGame(this, binding);
        } else {
            HomeCollapseNonGameBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.home_collapse_non_game,
                    parent,
                    false);
            return new HomeCollapseNonGame(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Event event = getItems().get(position);
        // The branch reads the holder's own view type instead of recomputing it from the event, so
        // the cast matches the holder that was actually created.
        if (holder.getItemViewType() == EventType.GAME.ordinal()) {
            HomeCollapseGame gameHolder = (HomeCollapseGame) holder;
            gameHolder.bind(structure, event);
        } else {
            HomeCollapseNonGame nonGameHolder = (HomeCollapseNonGame) holder;
            nonGameHolder.bind(structure, event);
        }
    }

    /**
     * ON UPDATE
     */
    public void onUpdate(HomePageBlock structure, List<Event> items) {
        // The structure is set before the items, and the base class onUpdate runs last, after both
        // are in place.
        this.structure = structure;
        super.setItems(items);
        super.onUpdate();
    }
}
