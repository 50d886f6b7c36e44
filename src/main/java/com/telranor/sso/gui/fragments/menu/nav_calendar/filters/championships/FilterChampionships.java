/*
 * Builds and drives a horizontal row of championship filter chips. The constructor puts an "all"
 * entry at the front of the given list and a "simple events" entry at its end. It then selects the
 * entry whose id equals the organization's default championship, falling back to the first entry,
 * the "all" entry. init attaches a horizontal layout, spacing and a FilterChampionshipsAdapter.
 * Each selection moves the adapter's highlight, stores the choice and then forwards it to the
 * caller's listener.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar.filters.championships;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Championship;
import com.telranor.sdk.model.OrganizationSettings;
import com.telranor.sso.config.internal.FilterChampionType;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterChampionships {

    private final LifecycleOwner owner;
    private final RecyclerView recyclerView;
    /**
     * When the caller passes a list, this is that same object, so the two entries added below also
     * appear in the caller's list.
     */
    private final List<Championship> items;

    private Championship selectedItem;

    public FilterChampionships(LifecycleOwner owner, RecyclerView recyclerView, List<Championship> items) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items = items;

        // Entry marked only by its id, which the adapter checks to show the "all" label and the
        // organization logo.
        Championship item = new Championship();
        item.setId(FilterChampionType.ALL.getType());
        item.setName(FilterChampionType.ALL.getString());

        items.add(0, item);

        Championship mEventItem = new Championship();
        mEventItem.setId(FilterChampionType.SIMPLE_EVENTS.getType());
        mEventItem.setName(FilterChampionType.SIMPLE_EVENTS.getString());

        // Appends at the end, so three championships c1, c2 and c3 become [all, c1, c2, c3, simple
        // events]. The default selection below matches ids across all five entries.
        items.add(items.size(), mEventItem);

        /* Get organization settings */
        OrganizationSettings settings = GlobalOrganization.getInstance().getSettings();

        /* Get default championship */
        String defaultChampionship = settings != null ? settings.getDefaultChampionship() : null;

        /* Mark default championship as selected item, falling back to the first item */
        this.selectedItem = items.stream()
                .filter(championship -> defaultChampionship != null && defaultChampionship.equals(championship.getId()))
                .findFirst()
                .orElse(!items.isEmpty() ? items.get(0) : null)
        ;
    }

    public void init(BaseSelectListener<Championship> listener) {
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(16), ConvertUtils.dp2px(0)));

        recyclerView.setAdapter(new FilterChampionshipsAdapter(getOwner(), getSelectedItem(), getItems(), new BaseSelectListener<Championship>() {
            @Override
            public void onSelect(Championship item) {
                // The instanceof check also covers a missing adapter, in which case only the
                // stored selection and the listener run.
                if(recyclerView.getAdapter() instanceof FilterChampionshipsAdapter) {
                    ((FilterChampionshipsAdapter) recyclerView.getAdapter()).onUpdate(item, getItems());
                }

                // The selection is stored before the listener is called, so a listener reading
                // getSelectedItem() already sees the new choice.
                setSelectedItem(item);

                listener.onSelect(item);
            }
        }));

        recyclerView.setVisibility(getItems().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private List<Championship> getItems() {
        return items;
    }

    public Championship getSelectedItem() {
        return selectedItem;
    }

    private void setSelectedItem(Championship selectedItem) {
        this.selectedItem = selectedItem;
    }
}
