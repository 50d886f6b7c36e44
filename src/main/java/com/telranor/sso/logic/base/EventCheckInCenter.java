/*
 * Runs an event check-in: it asks for the location permission, gets a precise device location, and
 * sends that location to the server through an EventCheckInObs, together with the organization,
 * event and device identifiers. Progress and the result go to an optional OnCheckInListener. The
 * outcome is also posted as CheckInData on the app bus. When no location can be found, the flow
 * reports onDone and shows a dialog that matches the error kind; some of these dialogs lead to a
 * system settings screen. The record holds only the activity that the server call is started on.
 */
package com.telranor.sso.logic.base;

import android.content.Intent;
import android.location.Location;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventLocation;
import com.telranor.sdk.model.Success;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.logic.models.CheckInData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.EventCheckInObs;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.location.AppPreciseLocation;
import com.telranor.sso.utils.permisions.AppPermissions;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public record EventCheckInCenter(AppCompatActivity activity) {

    /**
     * Callbacks for one check-in. onStart fires when the location lookup starts. onDone fires when
     * the server call finishes or the location lookup fails. onSuccess and onFailure come only
     * from the server call, so a location failure gives onDone alone.
     */
    public interface OnCheckInListener {
        void onStart();
        void onDone();
        void onSuccess();
        void onFailure(Throwable throwable);
    }

    /**
     * Entry point: the check-in goes on only after the "LOCATION" permission group is granted. A
     * denial or a missing feature only shows a snackbar, and the listener receives no callback.
     */
    public void execute(Event event, OnCheckInListener onCheckInListener) {
        AppPermissions.request(new AppPermissions.OnPermissionsCallback() {

            @Override
            public void onGranted() {
                onCheckInFlow(event, onCheckInListener);
            }

            @Override
            public void onDenied(List<String> permissions) {
                AppPermissions.onDeniedSnackBar(permissions);
            }

            @Override
            public void onFeatureMissing(String permission) {
                AppPermissions.onMissingFeatureSnackBar(permission);
            }
        }, "LOCATION");
    }

    /**
     * With a null event, nothing happens and the listener is never called.
     */
    private void onCheckInFlow(Event event, OnCheckInListener onCheckInListener) {
        if (event != null) {
            // The builder is given the application instance as its context, not the activity. The
            // accuracy value 30 and the retry count 10 go straight to AppPreciseLocation.
            new AppPreciseLocation.Builder(AppApplication.Companion.getInstance())
                    .setAccuracy(30f)
                    .setRetries(10f)
                    .setCallback(new AppPreciseLocation.PreciseLocationCallback() {
                        @Override
                        public void onTriggerStart() {
                            callOnStart(onCheckInListener);
                        }

                        @Override
                        public void onLocationSuccess(Location location) {
                            // The payload's organization id comes from the GlobalOrganization
                            // singleton, so that singleton must hold the current organization
                            // before check-in. The event id comes from the event, and the
                            // coordinates come from this location fix.
                            EventLocation eventLocation = new EventLocation();
                            eventLocation.setOrgId(GlobalOrganization.getInstance().getId());
                            eventLocation.setEventId(event.getId());
                            eventLocation.setLat(location.getLatitude());
                            eventLocation.setLon(location.getLongitude());
                            eventLocation.setUuid(DeviceUtils.getUniqueDeviceId());

                            // The server call is started on the record's activity. Its callbacks
                            // reach the listener through the null-safe call helpers.
                            new EventCheckInObs(eventLocation, new BaseObs.BaseObsCallback<>() {
                                @Override
                                public void onDone() {
                                    callOnDone(onCheckInListener);
                                }

                                @Override
                                public void onSuccess(Success response) {
                                    // The listener is notified first, and then a successful
                                    // CheckInData for this event is posted on the bus.
                                    callOnSuccess(onCheckInListener);
                                    AppBusProvider.Companion.getInstance().postObject(new CheckInData(event, true));
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    // The failure message is extended with the fix that was sent.
                                    // For example, a failure message "timeout" with accuracy 12.0
                                    // at 52.1, 21.0 gives "timeout\nUser Accuracy: 12.0\nUser
                                    // Location: 52.1 21.0\n". A null message starts the text with
                                    // "null".
                                    String errorMessage = throwable.getMessage() + "\n";
                                    errorMessage += "User Accuracy: " + location.getAccuracy() + "\n";
                                    errorMessage += "User Location: " + location.getLatitude() + " " + location.getLongitude() +  "\n";

                                    // The event's own coordinates are appended only when the event
                                    // has them, so events without coordinates still produce a
                                    // message.
                                    if (event.getCoordinates() != null) {
                                        errorMessage += "Event Location: " + event.getCoordinates().getLat() + " " + event.getCoordinates().getLng() +  "\n";
                                    }
                                    // The details are carried only as the message text of a new
                                    // ApiClientException; the throwable received is not attached
                                    // to it.
                                    Throwable throwable_with_details = new ApiClientException(errorMessage);

                                    callOnFailure(onCheckInListener, throwable_with_details);
                                    // A failed CheckInData is posted after the listener has
                                    // received the detailed throwable.
                                    AppBusProvider.Companion.getInstance().postObject(new CheckInData(event, false));
                                }
                            }).start(activity());
                        }

                        @Override
                        public void onLocationFailed(AppPreciseLocation.PreciseLocationError type) {
                            // onDone comes before the dialog. The error is matched by code, and an
                            // error type not listed here ends the flow without any dialog.
                            callOnDone(onCheckInListener);

                            if (type.getCode() == AppPreciseLocation.PreciseLocationError.ERROR_NO_PLAY_SERVICE.getCode()) {
                                addNoGoogleService();
                            } else if (type.getCode() == AppPreciseLocation.PreciseLocationError.ERROR_NO_LOCATION_SERVICE.getCode()) {
                                addNoLocationService();
                            } else if (type.getCode() == AppPreciseLocation.PreciseLocationError.ERROR_LOCATION_MOCKED.getCode()) {
                                addNoRealLocation();
                            } else if (type.getCode() == AppPreciseLocation.PreciseLocationError.ERROR_NO_LOCATION_PERMISSION.getCode()) {
                                addNoPermission();
                            } else if (type.getCode() == AppPreciseLocation.PreciseLocationError.ERROR_NO_LOCATION_FOUND.getCode()) {
                                addNoLocation();
                            }
                        }

                        @Override
                        public void onTriggerDone() {

                        }
                    }).build().onGetLocation();

        }
    }

    /**
     * Information-only dialog with an OK button that has no action.
     */
    private void addNoGoogleService() {
        AppDialogs.getInstance()
                .general(AppApplication.Companion.getString(R.string.location_service_title),
                        AppApplication.Companion.getString(R.string.location_service_no_google))
                .withIcon(R.drawable.dialog_info)
                .withPositiveButtonListener(AppApplication.Companion.getString(R.string.button_ok), null)
                .show();
    }

    /**
     * The enable button opens the system location source settings. Any exception from starting
     * that screen is logged and the dialog still closes normally.
     */
    private void addNoLocationService() {
        AppDialogs.getInstance()
                .general(AppApplication.Companion.getString(R.string.location_service_title),
                        AppApplication.Companion.getString(R.string.location_service_no_location))
                .withIcon(R.drawable.dialog_info)
                .withPositiveButtonListener(AppApplication.Companion.getString(R.string.button_enabled), () -> {
                    try {
                        ActivityUtils.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                })
                .withNegativeButtonListener(AppApplication.Companion.getString(R.string.button_cancel), null)
                .show();
    }

    private void addNoRealLocation() {
        // Read once, before the dialog is built, so the button label and the button action always
        // agree.
        boolean isDevelopmentSettings = DeviceUtils.isDevelopmentSettingsEnabled();
        AppDialogs.getInstance()
                .general(AppApplication.Companion.getString(R.string.location_service_title),
                        AppApplication.Companion.getString(R.string.location_service_no_real_location))
                .withIcon(R.drawable.dialog_info)
                .withPositiveButtonListener(isDevelopmentSettings ? AppApplication.Companion.getString(R.string.button_disable) : AppApplication.Companion.getString(R.string.button_ok), () -> {
                    // Only when developer settings are enabled does the button open the
                    // development settings screen; otherwise it just closes the dialog.
                    if (isDevelopmentSettings) {
                        try {
                            // A failure to open the development settings screen is logged, not
                            // thrown.
                            ActivityUtils.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                        } catch (Exception e) {
                            LogUtils.e(e);
                        }
                    }
                })
                .show();
    }

    /**
     * The OK button sends the user to this app's details screen in system settings, where location
     * permission can be granted.
     */
    private void addNoPermission() {
        AppDialogs.getInstance()
                .general(AppApplication.Companion.getString(R.string.location_service_title),
                        AppApplication.Companion.getString(R.string.permission_snackbar_android_permission_ACCESS_COARSE_LOCATION))
                .withIcon(R.drawable.dialog_info)
                .withPositiveButtonListener(AppApplication.Companion.getString(R.string.button_ok), () -> {
                    PermissionUtils.launchAppDetailsSettings();
                })
                .show();
    }

    /**
     * Shown when no location fix was found; it only informs the user.
     */
    private void addNoLocation() {
        AppDialogs.getInstance()
                .general(AppApplication.Companion.getString(R.string.location_service_title),
                        AppApplication.Companion.getString(R.string.location_service_failed))
                .withIcon(R.drawable.dialog_info)
                .withPositiveButtonListener(AppApplication.Companion.getString(R.string.button_ok), null)
                .show();
    }

    /**
     * The listener is optional. These helpers skip the call when it is null, so every callback
     * path goes through them.
     */
    private void callOnStart(OnCheckInListener onCheckInListener) {
        if (onCheckInListener != null) {
            onCheckInListener.onStart();
        }
    }

    private void callOnDone(OnCheckInListener onCheckInListener) {
        if (onCheckInListener != null) {
            onCheckInListener.onDone();
        }
    }

    private void callOnSuccess(OnCheckInListener onCheckInListener) {
        if (onCheckInListener != null) {
            onCheckInListener.onSuccess();
        }
    }

    private void callOnFailure(OnCheckInListener onCheckInListener , Throwable throwable) {
        if (onCheckInListener != null) {
            onCheckInListener.onFailure(throwable);
        }
    }

}
