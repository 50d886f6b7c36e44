/*
 * Keeps a season choice behind an image button: the constructor turns a null list into an empty
 * one and preselects the first season, and init builds a vertical season list inside a dialog view
 * that the button opens. Tapping a season updates the adapter's highlight, stores it as the
 * current selection, passes it to the caller's listener and closes the dialog. init must be called
 * once after construction, since it wires both the dialog content and the button's click handler.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar.filters.seasons;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Season;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.CalendarFilterSeasonsContentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterSeasons {

    private final LifecycleOwner owner;
    private final AppCompatImageView imageView;
    private final List<Season> items;
    /**
     * Starts as the first season, or null when the list is empty; afterwards it changes only
     * through taps handled in init.
     */
    private Season selectedItem;

    public FilterSeasons(LifecycleOwner owner, AppCompatImageView imageView, List<Season> items) {
        this.owner = owner;
        this.imageView = imageView;
        this.items = items != null ? items : new ArrayList<>();

        if (!this.items.isEmpty()) {
            this.selectedItem = this.items.get(0);
        }
    }

    public void init(BaseSelectListener<Season> listener) {
        // Inflated once with no parent, so the same root view is handed to the dialog on each tap
        // of the button.
        final CalendarFilterSeasonsContentBinding binding = DataBindingUtil.inflate(AppApplication.Companion.getLayoutInflater(), R.layout.calendar_filter_seasons_content, null, false);
        binding.setModel(new BaseModel(getOwner()));

        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), false));
        recyclerView.setAdapter(new FilterSeasonsAdapter(getOwner(), getSelectedItem(), getItems(), new BaseSelectListener<Season>() {

            @Override
            public void onSelect(Season item) {
                // Marks the tapped season in the adapter before the dialog closes, so the
                // highlight matches the stored selection the next time the dialog opens.
                if (recyclerView.getAdapter() instanceof FilterSeasonsAdapter) {
                    ((FilterSeasonsAdapter) recyclerView.getAdapter()).onUpdate(item, getItems());
                }
                setSelectedItem(item);
                listener.onSelect(item);
                AppDialogs.getInstance().close();
            }
        }));

        getImageView().setOnClickListener(view -> AppDialogs.getInstance()
                .general("", "")
                .withCancelable(true)
                .withView(binding.getRoot())
                .show());


        // Hidden when the season list is empty, so a dialog with no choices cannot be opened.
        getImageView().setVisibility(getItems() == null || getItems().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    private AppCompatImageView getImageView() {
        return imageView;
    }

    private List<Season> getItems() {
        return items;
    }

    public Season getSelectedItem() {
        return selectedItem;
    }

    private void setSelectedItem(Season selectedItem) {
        this.selectedItem = selectedItem;
    }
}
