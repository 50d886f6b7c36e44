/*
 * Shows the event's start as text in the pattern EEE dd MMM yyyy - HH:mm, using the device's
 * default locale. The start value goes through AppDate.getCorrectDate first; when there is no
 * start, the current time is shown instead.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.date;

import com.telranor.sdk.model.Event;
import com.telranor.sso.databinding.EventOverviewDateBinding;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.utils.date.AppDate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventOverviewDate extends EventOverviewBase<EventOverviewAdapter, EventOverviewDateBinding> {

    public EventOverviewDate(EventOverviewAdapter adapter,
                             EventOverviewDateBinding binding) {
        super(adapter, binding);
    }

    @Override
    public void bind(Event data) {
        long eventDate = data.getStartsAt() != null ?
                AppDate.getCorrectDate(data.getStartsAt())
                : System.currentTimeMillis();
        // Created on each bind; HH gives 24-hour time and the default locale names the day and
        // month.
        SimpleDateFormat df = new SimpleDateFormat(
                "EEE dd MMM yyyy - HH:mm",
                Locale.getDefault());
        // Date formats the millisecond value in the device's default time zone.
        String formattedDate = df.format(new Date(eventDate));
        getBinding().itemDate.setText(formattedDate);
    }
}
