// Stand-in for Play services' Priority (play-services-location), part of the device that Robolectric's device lacks:
// the priority that the app asks of the fused location provider.
package com.google.android.gms.location;

public @interface Priority {
    int PRIORITY_HIGH_ACCURACY = 100;
}
