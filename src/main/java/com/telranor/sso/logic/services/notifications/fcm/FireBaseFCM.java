/*
 * Registers this device's FCM token with the backend, along with the current organization, its
 * selected segments and its notification filters. onInit fetches the token when Google Play
 * services is available and passes it to onTokenRegistered. That method compares the token with
 * the FCMToken stored in AppPreferences and goes on only when the token or the login state has
 * changed. addOnRegisterToken gathers the request fields on a worker thread, then starts
 * FirebaseFCMTokenRegisterObs on the main thread. On success the token, login state and endpoint
 * ARN are saved, so the next identical call is skipped.
 */
package com.telranor.sso.logic.services.notifications.fcm;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.telranor.sdk.model.EndpointRegistration;
import com.telranor.sdk.model.EndpointRegistrationOutput;
import com.telranor.sdk.model.UserNotificationFilters;
import com.telranor.sso.AppApplication;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.controls.notifs.NotificationsControl;
import com.telranor.sso.logic.models.FCMToken;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FireBaseFCM {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile FireBaseFCM instance = null;

    public static FireBaseFCM getInstance() {
        if (instance == null) {
            synchronized (FireBaseFCM.class) {
                if (instance == null) {
                    instance = new FireBaseFCM();
                }
            }
        }
        return instance;
    }

    private FireBaseFCM() {
        // Refuses a second construction, for example through reflection, once the singleton
        // exists.
        if (instance != null) {
            throw new AssertionError();
        }
    }

    public void onInit(){
        // Without Play services nothing is registered, and no token is fetched.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppApplication.Companion.getInstance()) ==
                ConnectionResult.SUCCESS) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // A failed token fetch is dropped here, with no retry.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        onTokenRegistered(task.getResult());
                    });
        }
    }

    public void onTokenRegistered(String token){
        // A null or empty token is ignored.
        if (!TextUtils.isEmpty(token)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Each call gets its own single-thread executor, so the login and preference reads run
            // off the main thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                boolean isLogged = GlobalUser.getInstance().isLogged(false);
                FCMToken oldToken = AppPreferences.getInstance().getFCMToken();

                // Login state is stored with the token, so logging in or out with an unchanged
                // token still triggers a new registration.
                if (oldToken != null && oldToken.getToken().equals(token) && oldToken.isLogged() == isLogged) {
                    //Nothing to do...
                    return;
                }

                mainHandler.post(() -> {
                    // The worker has already finished its task by the time this runs on the main
                    // thread, so shutdown lets its thread end.
                    executor.shutdown();

                    //Update FCM...
                    addOnRegisterToken(token, new OnFCMCallback() {
                        @Override
                        public void onSuccess(EndpointRegistrationOutput response) {
                            // Token and login state are saved only on success, so a failed
                            // registration is tried again the next time onTokenRegistered gets the
                            // same token.
                            AppPreferences.getInstance().setFCMToken(new FCMToken(token,isLogged));
                            // A null response stores a null ARN and replaces any ARN saved
                            // earlier.
                            AppPreferences.getInstance().setEndPointArn(response!=null?response.getEndpointArn():null);
                            LogUtils.i("FCM: onRegisterToken: onSuccess:\n" +
                                    "Token:"+ token +"\n" +
                                    "Arn:" + (response!=null?response.getEndpointArn():""));
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            LogUtils.i("FCM: onRegisterToken: onFailure:\n" + token);
                        }
                    });
                });
            });
        }
    }

    private void addOnRegisterToken(String token, OnFCMCallback callback) {
        if (!TextUtils.isEmpty(token)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                // The organization, segments, filters and stored ARN are read on the worker
                // thread, before any network work starts.
                String orgId = GlobalOrganization.getInstance().getId();
                List<String> segments = GlobalSegments.getInstance().getFavoritesSettings().getSelectedSegments();
                UserNotificationFilters userNotificationFilters = NotificationsControl.getInstance().getUserNotificationFilters();
                EndpointRegistration endpointRegistration = new EndpointRegistration();
                endpointRegistration.setOrgId(orgId);
                endpointRegistration.setToken(token);
                endpointRegistration.setSegments(segments);
                endpointRegistration.setFilters(userNotificationFilters);
                // The ARN saved by an earlier successful registration goes into the request.
                endpointRegistration.setEndpointArn(AppPreferences.getInstance().getEndPointArn());

                mainHandler.post(() -> {
                    executor.shutdown();

                    // The request is started from the main thread, and its result is passed to the
                    // caller's callback when that callback is non-null.
                    new FirebaseFCMTokenRegisterObs(endpointRegistration, new BaseObs.BaseObsCallback<EndpointRegistrationOutput>() {
                        @Override
                        public void onSuccess(EndpointRegistrationOutput response) {
                            if (callback!=null) callback.onSuccess(response);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            if (callback!=null) callback.onFailure(throwable);
                        }
                    }).start();
                });
            });
        }
    }

    /**
     * Private result hooks with no-op defaults, used only between onTokenRegistered and
     * addOnRegisterToken.
     */
    private interface OnFCMCallback {
        default void onSuccess(EndpointRegistrationOutput response) {

        }

        default void onFailure(Throwable throwable) {

        }
    }
}
