/*
 * Feeds a RecyclerView of players and narrows it by a text query matched against each player's
 * first and last name. The full list stays in the base adapter, reached through getItems, while
 * filteredItems holds the subset on screen, and getItemCount and onBindViewHolder read only that
 * subset. The Filter stores the lowercased query in a field that onBindViewHolder later passes to
 * each holder for highlighting. publishResults then refills the subset in place.
 */
package com.telranor.sso.gui.screens.player.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Player;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PlayerSearchItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.player.search.holder.PlayerSearchHolder;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlayerSearchAdapter extends BaseAdapter<Player> implements Filterable {

    /**
     * Starts as a copy of all items, so filtering never removes players from the base list.
     */
    private List<Player>                     filteredItems;
    /**
     * Lowercased, trimmed query from the last filter run, or null when the filter text was empty.
     */
    private String                           query = null;

    public PlayerSearchAdapter(LifecycleOwner owner, List<Player> items, BaseSelectListener<Player> listener) {
        super(owner, items, listener);
        this.filteredItems = new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlayerSearchItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.player_search_item,
                parent,
                false
        );

        // Set static width of 0.7 of the screen
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // Example: an app screen width of 1080 px gives every item a fixed width of 756 px,
        // whatever the parent's size.
        layoutParams.width = (int) (ScreenUtils.getAppScreenWidth() * 0.7);  // 70% width of the screen
        binding.getRoot().setLayoutParams(layoutParams);

        return new PlayerSearchHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Player player = filteredItems.get(position);
        ((PlayerSearchHolder) holder).bind(player, query);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<Player> filterableList = new ArrayList<>();

                if (charSequence == null || charSequence.length() == 0) {
                    query = null;
                    filterableList.addAll(getItems());
                } else {
                    // Trimming comes after the emptiness check, so a query of only spaces becomes
                    // an empty string, which every non-null name contains; every player with a
                    // non-null first or last name then matches.
                    query = charSequence.toString().toLowerCase(Locale.getDefault()).trim();
                    for (Player item : getItems()) {
                        try {
                            // A player matches when either name contains the query anywhere,
                            // ignoring case: query "an" keeps first name "Dana" and last name
                            // "Hansen" alike. Players with no personal data never match.
                            if (item.getPersonal() != null && (
                                    (item.getPersonal().getFirstName() != null && item.getPersonal().getFirstName().toLowerCase(Locale.getDefault()).contains(query)) ||
                                            (item.getPersonal().getLastName() != null && item.getPersonal().getLastName().toLowerCase(Locale.getDefault()).contains(query))
                            )) {
                                filterableList.add(item);
                            }

                        }catch (Exception ex) {

                            // A player whose check throws is logged and left out, and the loop
                            // goes on with the next one.
                            LogUtils.e(ex);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filterableList;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults != null && filterResults.values != null) {
                    // Cleared and refilled in place rather than reassigned, so the reference
                    // returned by getFilteredItems shows the current subset.
                    filteredItems.clear();
                    filteredItems.addAll((List<Player>) filterResults.values);
                    // Calls the base class's no-argument onUpdate, because this class's list
                    // overload would reset filteredItems to the full list and undo the filter.
                    PlayerSearchAdapter.super.onUpdate();
                }
            }
        };
    }

    @Override
    public void onUpdate(List<Player> items) {
        // The shown subset becomes a fresh copy of the whole new list, while query keeps its last
        // value until the next filter run.
        this.filteredItems = new ArrayList<>(items);
        super.setItems(items);
    }


    public List<Player> getFilteredItems() {
        return filteredItems;
    }
}
