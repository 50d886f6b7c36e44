/*
 * Sends the device's notification and location-permission state to the server when it differs from
 * what was last saved. initialize waits DELAY_TIME (4000 ms, from the base control), then the
 * collection runs through AppExecutorService, and the result comes back through AppHandler, both
 * tied to the screen owner. An update request is started only when something changed. The saved
 * preferences are replaced only after the server reports success, so after a failed send the next
 * run still compares against the old values and tries again.
 */
package com.telranor.sso.gui.controls.start;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserDevicePreferences;
import com.telranor.sso.AppApplication;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.controls.start.base.StartBaseControl;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserDevicePreferencesObs;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.permisions.AppPermissions;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;

public class StartDevicePrefsControl extends StartBaseControl {

    public StartDevicePrefsControl(@NonNull BaseScreen<?, ?> screen) {
        super(screen);
    }

    public void initialize() {
        new AppHandler().postDelayed(this::addCollectDevicePrefs, DELAY_TIME, getScreen().getOwner());
    }

    private void addCollectDevicePrefs() {
        AppHandler appHandler = new AppHandler();
        // Reads the saved preferences and the live device state, and compares them, inside the
        // executor task rather than on the calling thread.
        Runnable asyncTask = () -> {
            UserDevicePreferences previousPreferences = AppPreferences.getInstance().getDevicePreferences();
            UserDevicePreferences currentPreferences = new UserDevicePreferences();
            currentPreferences.setOrgId("parisfc");
            currentPreferences.setDeviceId(DeviceUtils.getUniqueDeviceId());
            currentPreferences.setNotification(NotificationManagerCompat.from(AppApplication.Companion.getInstance()).areNotificationsEnabled());
            currentPreferences.setGeolocation(AppPermissions.isGranted("LOCATION"));
            // A saved device id of null means nothing has been stored yet, which forces a first
            // send. After that, only geolocation and notification are compared, so a new device id
            // alone does not trigger an update. For example, saved notification true and current
            // false gives true.
            boolean isPrefChanged = previousPreferences.getDeviceId() == null ||
                    previousPreferences.getGeolocation() != currentPreferences.getGeolocation() ||
                    previousPreferences.getNotification() != currentPreferences.getNotification();
            // The decision is handed back through appHandler, so addUpdateProcess is started from
            // the handler rather than from inside the executor task.
            appHandler.post(() -> {
                if (isPrefChanged) {
                    addUpdateProcess(currentPreferences);
                }
            }, getScreen().getOwner());
        };
        new AppExecutorService().execute(asyncTask, getScreen().getOwner());
    }

    private void addUpdateProcess(UserDevicePreferences userDevicePreferences) {
        BaseObs<Success> obsSuccess = new UserDevicePreferencesObs(userDevicePreferences, new BaseObs.BaseObsCallback<Success>() {
            @Override
            public void onSuccess(Success response) {
                // The new values are saved only on success, so they become the baseline for the
                // next comparison only once the server has accepted them.
                AppPreferences.getInstance().setDevicePreferences(userDevicePreferences);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure is only logged; nothing is saved, so the same change is detected and
                // sent again on a later run.
                LogUtils.e(throwable);
            }
        });
        obsSuccess.start(getScreen().getOwner());
    }
}
