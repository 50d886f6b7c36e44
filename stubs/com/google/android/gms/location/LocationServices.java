// Stand-in for Play services' LocationServices (play-services-location), part of the device that Robolectric's device
// lacks: the fused location provider it hands out passes on the positions of Android's own LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
