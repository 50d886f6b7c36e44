/*
 * Renders an event's custom links as a vertical stack of cards, one inflated card view per link,
 * inside the block's item container. bind reads the links, clears the container, then for each
 * entry sets a title and gradient, a thumbnail, a call-to-action marker and restricted lock and
 * unlock icons. It also wires a tap that opens the link's translated URL in a custom tab.
 * Transparent 16dp dividers separate consecutive cards.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.cards;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.telranor.sdk.model.CustomLinksEvent;
import com.telranor.sdk.model.CustomLinksEventDetails;
import com.telranor.sdk.model.Event;
import com.telranor.sso.databinding.EventOverviewCardItemBinding;
import com.telranor.sso.databinding.EventOverviewCardsBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.divider.MaterialDivider;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

public class EventOverviewCards extends EventOverviewBase<EventOverviewAdapter, EventOverviewCardsBinding> {

    public EventOverviewCards(EventOverviewAdapter adapter,
                              EventOverviewCardsBinding binding) {
        super(adapter, binding);
    }

    @Override
    public void bind(Event data) {
        // Falls back to an empty list when the links object or its custom list is null, so the
        // container is simply left empty after clearing.
        List<CustomLinksEvent> items =
                data.getLinks() != null && data.getLinks().getCustomLinks() != null
                        ? data.getLinks().getCustomLinks()
                        : new ArrayList<>();

        // Each card is inflated and appended to itemContainer; any cards from a previous bind
        // call are removed first.
        getBinding().itemContainer.removeAllViews();
        IntStream.range(0, items.size()).forEach((index) -> {
            CustomLinksEvent item = items.get(index);
            // A null entry still produces a card: title and image become empty strings, the marker
            // is hidden and a tap does nothing.
            CustomLinksEventDetails itemDetails = item != null ? item.getDetails() : null;
            // With three links, indices 0 and 1 get a divider after them and index 2 does not.
            boolean last = index == items.size() - 1;
            EventOverviewCardItemBinding binding =
                    EventOverviewCardItemBinding.inflate(getInflater());

            binding.setModel(new BaseModel(getOwner()));

            // The name chosen by getTranslatedValue from the translations and the plain name is
            // run through AppEncode.decode before display.
            String itemName =
                    itemDetails != null ? AppEncode.decode(
                            getTranslatedValue(
                                    itemDetails.getNameTranslations(),
                                    itemDetails.getName()))
                            : "";
            binding.itemTitle.setText(itemName);
            // Title and gradient share one condition: a non-empty name and a displayName flag that
            // BooleanUtils.read treats as true; otherwise both are GONE and take no space.
            binding.itemTitle.setVisibility(!TextUtils.isEmpty(itemName)
                    && itemDetails != null
                    && BooleanUtils.read(itemDetails.getDisplayName())
                    ? View.VISIBLE
                    : View.GONE);
            binding.itemGradient.setVisibility(!TextUtils.isEmpty(itemName)
                    && itemDetails != null
                    && BooleanUtils.read(itemDetails.getDisplayName())
                    ? View.VISIBLE
                    : View.GONE);

            // The thumbnail goes through getUnSignedImageUrl first, that result is the fallback
            // passed to getTranslatedImage, and the chosen URL is decoded.
            String itemImageUrl =
                    item != null
                            ? AppEncode.decode(getTranslatedImage(
                            item.getThumbnailTranslations(),
                            getUnSignedImageUrl(item.getThumbnail(), false)))
                            : "";
            AppImage.getInstance()
                    .image(itemImageUrl, binding.itemImage, false);

            // The marker needs both a URL and a displayCta flag read as true, while the click
            // listener checks only the URL, so a card with a URL but no marker is still tappable.
            binding.itemMore.setVisibility(
                    itemDetails != null
                            && itemDetails.getUrl() != null
                            && BooleanUtils.read(itemDetails.getDisplayCta())
                            ? View.VISIBLE
                            : View.GONE);

            addRestrictedLock(item, binding.itemRestrictedLock);
            addRestrictedUnlock(item, binding.itemRestrictedUnlock);

            // The listener is set on each card, so a tap opens that card's own link.
            binding.getRoot().setOnClickListener(v -> {
                if (itemDetails != null && itemDetails.getUrl() != null) {
                    // The opened address is the one getTranslatedValue picks from the URL
                    // translations, not necessarily the raw URL the guard checked.
                    AppCustomTabs.Companion.getInstance().openCustomTab(getTranslatedValue(
                            itemDetails.getUrlTranslations(),
                            itemDetails.getUrl()));
                }
            });

            getBinding().itemContainer.addView(binding.getRoot());

            // Transparent spacer between cards, not after the last one
            if (!last) {
                MaterialDivider divider = new MaterialDivider(getContext());
                // Full width, with a height of 16dp converted to pixels for the screen density by
                // ConvertUtils.dp2px.
                divider.setLayoutParams(
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                ConvertUtils.dp2px(16)));
                divider.setDividerColor(Color.TRANSPARENT);
                getBinding().itemContainer.addView(divider);
            }
        });
    }
}
