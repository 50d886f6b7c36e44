/*
 * Fills an event overview's description block. The event's description is passed with its
 * translations to getTranslatedValue, then through AppEncode.decode, and shown in the text view.
 * The calendar action hands the same event to AppShare.addEventToCalendar.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.des;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.Event;
import com.telranor.sso.databinding.EventOverviewDescriptionBinding;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.share.AppShare;
import com.blankj.utilcode.util.LogUtils;

public class EventOverviewDescription extends EventOverviewBase<EventOverviewAdapter, EventOverviewDescriptionBinding> {

    public EventOverviewDescription(@NonNull final EventOverviewAdapter adapter, @NonNull final EventOverviewDescriptionBinding binding) {
        super(adapter, binding);
    }

    public void bind(@NonNull final Event event) {
        final String description = getTranslatedValue(event.getDescriptionTranslations(), event.getDescription());

        getBinding().itemDescription.setText(AppEncode.decode(description));

        // The listener captures the event passed to this bind call, so it always adds the event
        // that is currently shown.
        getBinding().itemCalendarAction.setOnClickListener(view -> {
            try {
                AppShare.addEventToCalendar(getActivity(), event);
            } catch (final Exception e) {
                LogUtils.e(e);
            }
        });
    }

}
