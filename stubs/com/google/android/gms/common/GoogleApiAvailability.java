// Stand-in for Play services' GoogleApiAvailability (play-services-base): Play services are part of the device, which
// Robolectric's device lacks. This one answers as a phone with Play services does: they are available.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        // Always SUCCESS, unlike Play services, which check the device.
        return ConnectionResult.SUCCESS;
    }
}
