// Stand-in for Play services' LocationCallback (play-services-location), part of the device that Robolectric's device
// lacks: what the fused location provider calls with each position.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
