/*
 * Shows the event's broadcast image and opens the broadcast link in a custom tab when the block is
 * tapped. Both the image and the link are chosen through getTranslatedValue from their
 * translations and plain values. With no links or no broadcast, the image URL is an empty string
 * and a tap does nothing.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.cast;

import android.view.View;

import com.telranor.sdk.model.Event;
import com.telranor.sso.databinding.EventOverviewCastBinding;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.image.library.AppImage;

public class EventOverviewCast extends EventOverviewBase<EventOverviewAdapter, EventOverviewCastBinding> {

    public EventOverviewCast(EventOverviewAdapter adapter,
                             EventOverviewCastBinding binding) {
        super(adapter, binding);
    }

    @Override
    public void bind(Event data) {
        String imageUrl =
                data.getLinks() != null && data.getLinks().getBroadcast() != null
                        ? getTranslatedValue(
                        data.getLinks().getBroadcast().getImageTranslations(),
                        data.getLinks().getBroadcast().getImage())
                        : "";
        AppImage.getInstance()
                .imageWithoutPlaceholder(imageUrl, getBinding().itemImage, false);
        getBinding().getRoot().setOnClickListener(v -> {
            // The links are read again at tap time from the same event object, so the guard
            // reflects its state when tapped.
            if (data.getLinks() != null && data.getLinks().getBroadcast() != null) {
                String url = getTranslatedValue(
                        data.getLinks().getBroadcast().getLinkTranslations(),
                        data.getLinks().getBroadcast().getLink());
                AppCustomTabs.Companion.getInstance().openCustomTab(url);
            }
        });
    }
}
