// Stand-in for Play services' LocationRequest (play-services-location), part of the device that Robolectric's device
// lacks: a request to the fused location provider. Only its interval is passed on to Android's LocationManager, which
// hands on positions as the device gets them.
package com.google.android.gms.location;

public class LocationRequest {
    private final long intervalMillis;

    private LocationRequest(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public static final class Builder {
        private final long intervalMillis;

        /**
         * The priority is ignored here; Play services use it to choose accuracy.
         */
        public Builder(int priority, long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        /**
         * Ignored in this stub.
         */
        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long maxUpdateDelayMillis) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(intervalMillis);
        }
    }
}
