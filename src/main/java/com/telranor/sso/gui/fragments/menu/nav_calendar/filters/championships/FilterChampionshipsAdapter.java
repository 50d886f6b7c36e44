/*
 * Renders championship filter chips and highlights the one whose id matches the current selection.
 * The adapter keeps the selected championship and passes it to every holder bind. The holder picks
 * the name and image by id, with special cases for the "all" and "simple events" ids. It then
 * colours the card, its stroke and the text by comparing ids with the selection. A click goes to
 * the adapter's onSelectItem, and the owner answers with onUpdate so the highlight moves.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar.filters.championships;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Championship;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FilterChampionType;
import com.telranor.sso.databinding.CalendarFilterChampionshipItemBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.image.library.AppImage;

import java.util.List;

public class FilterChampionshipsAdapter extends BaseAdapter<Championship> {

    /**
     * Compared by id, not by reference, so a different object with the same id still counts as
     * selected.
     */
    private Championship selectedItem;

    public FilterChampionshipsAdapter(LifecycleOwner owner, Championship selectedItem, List<Championship> items, BaseSelectListener<Championship> listener) {
        super(owner, items, listener);

        this.selectedItem = selectedItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CalendarFilterChampionshipItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_filter_championship_item, parent, false);
        return new ChampionshipHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Championship item = this.getItems().get(position);

        ((ChampionshipHolder) holder).bind(item, selectedItem);
    }

    /**
     * The selection is set before super.setItems, so any rebind that setItems triggers already
     * uses the new highlight.
     */
    public void onUpdate(Championship selectedItem, List<Championship> items) {
        this.selectedItem = selectedItem;

        super.setItems(items);
    }

    public Championship getSelectedItem() {
        return selectedItem;
    }

    private static class ChampionshipHolder extends BaseHolder<FilterChampionshipsAdapter, CalendarFilterChampionshipItemBinding> {

        public ChampionshipHolder(FilterChampionshipsAdapter adapter, CalendarFilterChampionshipItemBinding binding) {
            super(adapter, binding);
        }

        /**
         * item.getId() must be non-null, since it is compared with equals before the name or image
         * is chosen.
         */
        public void bind(Championship item, Championship selectedItem) {
            /* All items */
            if(item.getId().equals(FilterChampionType.ALL.getType())) {
                // Synthetic entries take their label from the enum, not from the entry's own name.
                getBinding().itemName.setText(FilterChampionType.ALL.getString());

                /* Set the organization logo as no image logo */
                if (GlobalOrganization.getInstance().getBranding() != null) {
                    // Uses the branding's launch icon when branding is loaded, otherwise the logo
                    // from BaseBinding.
                    AppImage.getInstance().imageWithoutPlaceholder(GlobalOrganization.getInstance().getBranding().getAndroidLaunchIcon(), getBinding().itemImage, false);
                } else {
                    AppImage.getInstance().imageWithoutPlaceholder(BaseBinding.getLogoBranding(false), getBinding().itemImage, false);
                }
            }
            else if(item.getId().equals(FilterChampionType.SIMPLE_EVENTS.getType())) {
                getBinding().itemName.setText(FilterChampionType.SIMPLE_EVENTS.getString());

                /* Set the simple events image */
                AppImage.getInstance().image(R.drawable.filter_simple_events, getBinding().itemImage, false);
            }
            else {
                // Real championships show their transparent logo without a placeholder, plus their
                // own name.
                AppImage.getInstance().imageWithoutPlaceholder(item.getLogoTransparent(), getBinding().itemImage, false);
                getBinding().itemName.setText(item.getName());
            }

            // If the selected id is "x", the chip with id "x" gets the primary colour for its
            // background and stroke and white text. Every other chip gets a white background, a
            // neutral_300 stroke and neutral_500 text.
            getBinding().itemParent.setCardBackgroundColor(isSameItem(item, selectedItem) ? BaseBinding.getPrimaryColor() : Color.WHITE);
            getBinding().itemParent.setStrokeColor(isSameItem(item, selectedItem) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300));
            getBinding().itemName.setTextColor(isSameItem(item, selectedItem) ? Color.WHITE : getColor(R.color.neutral_500));

            // The listener is reset on every bind because holders are reused, so the captured item
            // always matches the row being shown.
            getItemView().setOnClickListener(v -> getAdapter().onSelectItem(item));
        }

        private boolean isSameItem(Championship item, Championship anotherItem) {
            // False if either side is null. When both are present, the first item's id must be
            // non-null.
            return item != null && anotherItem != null && item.getId().equals(anotherItem.getId());
        }

    }

}
