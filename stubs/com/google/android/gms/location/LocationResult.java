// Stand-in for Play services' LocationResult (play-services-location), part of the device that Robolectric's device
// lacks: the positions that the fused location provider hands to a LocationCallback, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(new ArrayList<>(locations));
    }

    public List<Location> getLocations() {
        return locations;
    }
}
