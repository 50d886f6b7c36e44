/*
 * Shows an event's place text and, on tap, opens its coordinates in the maps app. The detailed
 * location is preferred over the plain location string; the action does nothing unless both
 * coordinates exist and an activity in that package can handle the geo intent.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.place;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.telranor.sdk.model.Coordinates;
import com.telranor.sdk.model.Event;
import com.telranor.sso.databinding.EventOverviewPlaceBinding;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;

import java.util.Locale;

public class EventOverviewPlace extends EventOverviewBase<EventOverviewAdapter, EventOverviewPlaceBinding> {

    public EventOverviewPlace(EventOverviewAdapter adapter, EventOverviewPlaceBinding binding) {
        super(adapter, binding);
    }

    public void bind(Event event) {

        // A detailed location with a non-empty text wins over the plain location field.
        if (event.getLocationDetailed() != null && !TextUtils.isEmpty(event.getLocationDetailed().getLocation())) {
            getBinding().itemPlace.setText(String.valueOf(event.getLocationDetailed().getLocation()));
        } else if (event.getLocation() != null) {
            getBinding().itemPlace.setText(event.getLocation());
        }

        getBinding().itemPlaceAction.setOnClickListener(v -> {
            // Coordinates are read at tap time from the event captured during this bind.
            Coordinates coordinates = event.getCoordinates();
            // All three checks are needed because the latitude and longitude are boxed and may
            // each be missing; if any is missing the tap does nothing.
            if (coordinates != null && coordinates.getLat() != null && coordinates.getLng() != null) {
                // geo URIs need a dot as decimal separator
                String request = String.format(Locale.US, "geo:%f,%f?q=%f,%f", coordinates.getLat(), coordinates.getLng(),
                        coordinates.getLat(), coordinates.getLng());
                // With lat 52.52 and lng 13.405 the URI is
                // geo:52.520000,13.405000?q=52.520000,13.405000, because %f prints six decimals.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request));
                // Restricts the intent to that single app package, so no other map app is offered.
                intent.setPackage("com.google.android.apps.maps");

                // If that package is not installed, resolveActivity returns null and startActivity
                // is skipped, which avoids an ActivityNotFoundException.
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    getContext().startActivity(intent);
                }
            }
        });

    }

}
