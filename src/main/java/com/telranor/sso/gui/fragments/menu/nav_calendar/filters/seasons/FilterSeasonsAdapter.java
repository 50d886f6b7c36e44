/*
 * Lists seasons as cards and highlights the one whose id matches the current selection. The
 * selection starts from the constructor and is replaced by onUpdate, which then hands the list to
 * BaseAdapter.setItems. Each bind passes the row's season and the selection to SeasonHolder, whose
 * click hands that season to the adapter's onSelectItem.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar.filters.seasons;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Season;
import com.telranor.sso.R;
import com.telranor.sso.databinding.CalendarFilterSeasonItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;

import java.util.List;

public class FilterSeasonsAdapter extends BaseAdapter<Season> {

    /**
     * Read on every bind; null leaves every row unhighlighted.
     */
    private Season selectedItem;

    public FilterSeasonsAdapter(LifecycleOwner owner, Season selectedItem, List<Season> items, BaseSelectListener<Season> listener) {
        super(owner, items, listener);
        this.selectedItem = selectedItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeasonHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_filter_season_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SeasonHolder viewHolder = (SeasonHolder) holder;
        viewHolder.bind(getItems().get(position), selectedItem);
    }

    public void onUpdate(Season item, List<Season> items) {
        // Stored before setItems, so any rows bound during that call already read the new
        // selection.
        this.selectedItem = item;
        super.setItems(items);
    }

    public Season getSelectedItem() {
        return this.selectedItem;
    }

    private static class SeasonHolder extends BaseHolder<FilterSeasonsAdapter, CalendarFilterSeasonItemBinding> {

        public SeasonHolder(FilterSeasonsAdapter adapter, CalendarFilterSeasonItemBinding binding) {
            super(adapter, binding);
        }

        public void bind(Season item, Season selectedItem) {
            getBinding().itemName.setText(getTranslatedValue(item.getTitleTranslations(), item.getTitle()));
            // A selected card gets the primary color as fill and stroke with white text; other
            // cards get a white fill, a neutral_300 stroke and neutral_500 text. All three are set
            // on every bind, so a recycled card never keeps an old highlight.
            getBinding().itemParent.setCardBackgroundColor(isSameItem(item, selectedItem) ? BaseBinding.getPrimaryColor() : Color.WHITE);
            getBinding().itemParent.setStrokeColor(isSameItem(item, selectedItem) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300));
            getBinding().itemName.setTextColor(!isSameItem(item, selectedItem) ? getColor(R.color.neutral_500) : Color.WHITE);
            getItemView().setOnClickListener((v) -> getAdapter().onSelectItem(item));
        }

        /**
         * Compares ids, not references; if either season or its id is null the result is false, so
         * a season without an id is never highlighted.
         */
        private boolean isSameItem(Season item, Season selectedItem) {
            return item != null && item.getId() != null &&
                    selectedItem != null && selectedItem.getId() != null &&
                    item.getId().equals(selectedItem.getId());
        }
    }
}
