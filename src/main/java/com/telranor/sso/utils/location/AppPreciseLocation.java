/*
 * Obtains one device location that meets an accuracy limit using the fused location provider. It
 * reports the outcome through an optional PreciseLocationCallback. onGetLocation() first checks
 * for Play services, then that system location is on, then the location permission, and reports
 * the first failing check as an error code. Otherwise it requests high-accuracy updates on the
 * main looper. The shared LocationCallback judges each update: it stops updates and reports
 * success on the first accurate non-mock fix, or reports a mock error or a not-found error after
 * too many results. Every reported result is preceded by onTriggerDone.
 */
package com.telranor.sso.utils.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationManagerCompat;

import com.telranor.sso.AppApplication;
import com.telranor.sso.utils.permisions.AppPermissions;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import java.util.List;

public class AppPreciseLocation {

    /**
     * Each constant carries a fixed numeric code from 3000 to 3004 through getCode().
     */
    public enum PreciseLocationError {
        ERROR_NO_PLAY_SERVICE {
            public int getCode() {
                return 3000;
            }
        },
        ERROR_NO_LOCATION_SERVICE {
            public int getCode() {
                return 3001;
            }
        },
        ERROR_LOCATION_MOCKED {
            public int getCode() {
                return 3002;
            }
        },
        ERROR_NO_LOCATION_PERMISSION {
            public int getCode() {
                return 3003;
            }
        },
        ERROR_NO_LOCATION_FOUND {
            public int getCode() {
                return 3004;
            }
        };

        public abstract int getCode();
    }

    public interface PreciseLocationCallback {
        void onTriggerStart();
        void onTriggerDone();
        void onLocationSuccess(@NonNull final Location location);
        void onLocationFailed(@NonNull final PreciseLocationError error);
    }

    private final Context context;
    /**
     * Largest acceptable Location.getAccuracy() value, in metres; a fix is accepted when its
     * accuracy is at or below this.
     */
    private final float accuracy;
    /**
     * Count of location results tolerated before giving up; compared with totalRetries in the
     * callback.
     */
    private final float retries;
    private final PreciseLocationCallback callback;
    private final FusedLocationProviderClient client;
    private final LocationRequest request;

    /**
     * Kept in a field so removeLocationUpdates can find the same object that was registered. Its
     * counters live in the instance and are not reset between requests.
     */
    private final LocationCallback locationCallback = new LocationCallback() {

        int totalRetries;
        float foundAccuracy;

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            final List<Location> locationList = locationResult.getLocations();
            // Only the first location in each batch is examined.
            final Location location = !locationList.isEmpty() ? locationList.get(0) : null;

            if (location != null) {
                foundAccuracy = location.getAccuracy();
                // Updates stop before the mock check, so a mocked fix ends the request with an
                // error rather than waiting for a real one.
                if (foundAccuracy <= getAccuracy()) {
                    onStopRequestLocation();

                    // On API 31+ isMock() is checked first; if it is false, the older
                    // isFromMockProvider() flag is still checked.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && location.isMock()) {
                        onCallLocationFailed(PreciseLocationError.ERROR_LOCATION_MOCKED, getCallback());
                    } else if (location.isFromMockProvider()) {
                        onCallLocationFailed(PreciseLocationError.ERROR_LOCATION_MOCKED, getCallback());
                    } else {
                        onCallLocationSuccess(location, getCallback());
                    }
                } else if (totalRetries > getRetries()) {
                    onStopRequestLocation();
                    onCallLocationFailed(PreciseLocationError.ERROR_NO_LOCATION_FOUND, getCallback());
                }
            } else if (totalRetries > getRetries()) {
                onStopRequestLocation();
                onCallLocationFailed(PreciseLocationError.ERROR_NO_LOCATION_FOUND, getCallback());
            }

            // Counted after the checks, so the first result is judged with a count of 0.
            totalRetries++;
        }
    };

    public static class Builder {
        /**
         * Defaults give a 30 metre accuracy limit and a retry limit of 10.
         */
        private float accuracy = 30;
        private float retries = 10;
        private PreciseLocationCallback callback;

        private final Context context;

        public Builder(@NonNull final Context context) {
            this.context = context;
        }

        public Builder setAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setRetries(float retries) {
            this.retries = retries;
            return this;
        }

        public Builder setCallback(PreciseLocationCallback callback) {
            this.callback = callback;
            return this;
        }

        public AppPreciseLocation build() {
            return new AppPreciseLocation(this);
        }

    }

    @SuppressLint("MissingPermission")
    public AppPreciseLocation(@NonNull final Builder builder) {
        this.context = builder.context;
        this.accuracy = builder.accuracy;
        this.retries = builder.retries;
        this.callback = builder.callback;

        this.client = LocationServices.getFusedLocationProviderClient(getContext());
        // High accuracy with updates about every 2 seconds, no faster than every 1 second, and
        // batching delayed by at most 2 seconds.
        this.request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L)
                .setMinUpdateIntervalMillis(1000L)
                .setMaxUpdateDelayMillis(2000L)
                .build();
    }

    @SuppressLint("MissingPermission")
    public void onGetLocation() {

        // Checks run in a fixed order and only the first failure is reported; for example, with
        // Play services missing, ERROR_NO_PLAY_SERVICE (3000) is sent even if permission is also
        // denied. These early failures call onTriggerDone without a matching onTriggerStart.
        if (!isGooglePlayServicesAvailable()) {
            onCallLocationFailed(PreciseLocationError.ERROR_NO_PLAY_SERVICE, getCallback());
            return;
        }

        if (!isLocationServicesEnabled()) {
            onCallLocationFailed(PreciseLocationError.ERROR_NO_LOCATION_SERVICE, getCallback());
            return;
        }

        if (!isForegroundLocationEnabled()) {
            onCallLocationFailed(PreciseLocationError.ERROR_NO_LOCATION_PERMISSION, getCallback());
            return;
        }

        onStartRequestLocation();
    }

    @SuppressLint("MissingPermission")
    private void onStartRequestLocation() {
        // If permission is not granted at this point, nothing is requested and no callback fires.
        if (AppPermissions.isGranted("LOCATION")) {
            onCallTriggerStart(getCallback());
            // Results are delivered on the main looper, so locationCallback and the caller's
            // callback run on the main thread.
            getClient().requestLocationUpdates(getRequest(), getLocationCallback(), Looper.getMainLooper());
        }
    }

    private void onStopRequestLocation() {
        // Removing updates can be called more than once; later calls pass the same callback
        // object.
        if (getClient() != null) {
            getClient().removeLocationUpdates(getLocationCallback());
        }
    }

    /**
     * @return status of system location services
     */
    private boolean isLocationServicesEnabled() {

        boolean gps_enabled = false;
        boolean network_enabled = false;
        final LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        // API 28+ asks the system-wide location switch directly. Older versions count location as
        // on when either the GPS or the network provider is enabled, and a provider whose check
        // throws is counted as disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return locationManager.isLocationEnabled();
        } else {
            try {
                gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
                LogUtils.e(ex);
            }

            try {
                network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
                LogUtils.e(ex);
            }
        }

        return gps_enabled || network_enabled;
    }

    /**
     * @return status of app foreground location service
     */
    public static boolean isForegroundLocationEnabled() {

        // Requires both the app's location permission and enabled device location. Being static,
        // it reads the LocationManager from the application instance rather than from the stored
        // context, and any exception counts as false.
        if (!AppPermissions.isGranted("LOCATION")) {
            return false;
        }

        try {
            LocationManager locationManager = (LocationManager) AppApplication.Companion.getInstance().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                return LocationManagerCompat.isLocationEnabled(locationManager);
            }
        } catch (Exception ex) {
            LogUtils.e(ex);
        }

        return false;
    }

    /**
     * @return status of Google Play installed on device
     */
    public boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // Only ConnectionResult.SUCCESS counts as available; states such as an outdated or
        // disabled Play services are treated as missing.
        return googleApiAvailability.isGooglePlayServicesAvailable(AppApplication.Companion.getInstance()) == ConnectionResult.SUCCESS;
    }

    private FusedLocationProviderClient getClient() {
        return client;
    }

    private LocationRequest getRequest() {return request; }

    private Context getContext() {
        return context;
    }

    private float getAccuracy() {
        return accuracy;
    }

    private float getRetries() {
        return retries;
    }

    private PreciseLocationCallback getCallback() {
        return callback;
    }

    private LocationCallback getLocationCallback() {
        return locationCallback;
    }

    private void onCallTriggerStart(@Nullable final PreciseLocationCallback callback) {
        if (callback != null) {
            callback.onTriggerStart();
        }
    }

    private void onCallTriggerDone(@Nullable final PreciseLocationCallback callback) {
        if (callback != null) {
            callback.onTriggerDone();
        }
    }

    /**
     * With a null callback the result is dropped silently. Otherwise onTriggerDone always runs
     * before the outcome.
     */
    private void onCallLocationSuccess(@NonNull final Location location, @Nullable final PreciseLocationCallback callback) {
        if (callback != null) {
            onCallTriggerDone(callback);
            callback.onLocationSuccess(location);
        }
    }

    private void onCallLocationFailed(@NonNull final PreciseLocationError error, @Nullable final PreciseLocationCallback callback) {
        if (callback != null) {
            onCallTriggerDone(callback);
            callback.onLocationFailed(error);
        }
    }

}
