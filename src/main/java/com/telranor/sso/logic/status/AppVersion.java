/*
 * Provides two version checks. isVersionRestricted compares the installed versionName with a
 * minimum version taken from the organization's Android app settings. initialize asks the Play
 * in-app update service whether a newer build exists and reports the outcome through
 * OnVersionCheckCallback. The class is a stateless singleton created lazily by the Loader holder
 * class.
 */
package com.telranor.sso.logic.status;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telranor.sso.AppApplication;
import com.telranor.sso.global.GlobalOrganization;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class AppVersion {
    public static AppVersion getInstance() {
        return Loader.INSTANCE;
    }

    private AppVersion() {
    }

    /**
     * Returns true only when the configured restriction is a valid two- or three-part numeric
     * version and the installed version is lower than it. If any part of the settings chain is
     * null, the value falls back to an empty string and the method returns false.
     */
    public boolean isVersionRestricted(AppApplication context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;
            String restricted = Optional.ofNullable(GlobalOrganization.getInstance())
                    .map(GlobalOrganization::getSettings)
                    .map(settings -> settings.getApps())
                    .map(apps -> apps.getAndroid())
                    .map(app -> app.getVersionRestriction())
                    .orElse("");
            // Accepts values such as "2.5" or "2.5.1". A value like "2.5-beta" does not match, so
            // no restriction applies.
            if (!restricted.matches("^(\\d+)\\.(\\d+)(\\.\\d+)?$")) {
                return false;
            }
            if (TextUtils.isEmpty(restricted)) {
                return false;
            }
            // For example, installed "2.4.9" against restriction "2.5" compares 2 with 2, then 4
            // with 5. The installed version is lower, so this returns true.
            return !isVersionGreaterOrEqual(version, restricted);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return false;
    }

    /**
     * Compares the two versions part by part as integers, so "1.10" is greater than "1.9". Any
     * part that is not a number counts as 0. A null or empty input returns false.
     */
    private boolean isVersionGreaterOrEqual(String currentVersion, String restrictedVersion) {
        if (currentVersion == null || restrictedVersion == null || currentVersion.isEmpty() || restrictedVersion.isEmpty()) {
            return false;
        }
        List<Integer> currentVersionList = Arrays.stream(currentVersion.split("\\."))
                .map(s -> {
                    try {
                        return Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                })
                .collect(Collectors.toList());

        List<Integer> restrictedVersionList = Arrays.stream(restrictedVersion.split("\\."))
                .map(s -> {
                    try {
                        return Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                })
                .collect(Collectors.toList());

        int maxLength = Math.max(currentVersionList.size(), restrictedVersionList.size());
        for (int i = 0; i < maxLength; i++) {
            // The shorter list is padded with zeros. For "3.1" against "3.1.1", index 2 compares 0
            // with 1, so the result is false. "1.2" against "1.2.0" is equal and gives true.
            int currentPart = i < currentVersionList.size() ? currentVersionList.get(i) : 0;
            int restrictedPart = i < restrictedVersionList.size() ? restrictedVersionList.get(i) : 0;
            if (currentPart != restrictedPart) {
                return currentPart > restrictedPart;
            }
        }
        return true;
    }

    /**
     * Asynchronous: the result arrives later through the callback. Any path that cannot start or
     * resume an update ends in onUpdateNotAvailable.
     */
    public void initialize(AppCompatActivity activity, OnVersionCheckCallback versionCheckCallback) {
        final AppUpdateManager updateManager = AppUpdateManagerFactory.create(AppApplication.Companion.getInstance());

        Task<AppUpdateInfo> appUpdateInfoTask = updateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<AppUpdateInfo>() {
            @Override
            public void onComplete(@NonNull Task<AppUpdateInfo> task) {
                if (task.isSuccessful()) {
                    AppUpdateInfo appUpdateInfo = task.getResult();
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        try {
                            InstallStateUpdatedListener listener = new InstallStateUpdatedListener() {
                                @Override
                                public void onStateUpdate(@NonNull InstallState state) {
                                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                                        versionCheckCallback.onUpdateDownloaded(updateManager);
                                    } else {
                                        LogUtils.i("InstallState: " + state);
                                    }
                                }
                            };

                            // The listener is registered before the flow starts so that the
                            // DOWNLOADED state of a flexible download reaches onUpdateDownloaded.
                            updateManager.registerListener(listener);

                            boolean started;
                            // A flexible update is preferred. Otherwise an immediate update is
                            // requested without checking it first; if that fails or throws, the
                            // catch reports no update. The outcome arrives in the activity's
                            // result callback with request code 7009.
                            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                started = updateManager.startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 7009);
                            } else {
                                started = updateManager.startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 7009);
                            }
                            if (!started) {
                                versionCheckCallback.onUpdateNotAvailable();
                            }
                        } catch (Exception e) {
                            versionCheckCallback.onUpdateNotAvailable();
                        }
                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability
                            .DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // The update was started earlier. If it has already finished downloading,
                        // it can be installed now; if it is still in progress, this reports that
                        // no update is available.
                        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                            versionCheckCallback.onUpdateReadyForInstall(updateManager);
                        } else {
                            versionCheckCallback.onUpdateNotAvailable();
                        }
                    } else {
                        versionCheckCallback.onUpdateNotAvailable();
                    }
                } else {
                    versionCheckCallback.onUpdateNotAvailable();
                }
            }
        });
    }

    /**
     * Holder idiom: the JVM creates INSTANCE only when getInstance first touches this class, and
     * class initialization makes that creation thread-safe.
     */
    private static class Loader {
        static final AppVersion INSTANCE = new AppVersion();
    }

    /**
     * onUpdateDownloaded comes from a download finishing during this session.
     * onUpdateReadyForInstall covers an update already downloaded before initialize ran.
     */
    public interface OnVersionCheckCallback {
        void onUpdateReadyForInstall(AppUpdateManager manager);

        void onUpdateDownloaded(AppUpdateManager manager);

        void onUpdateNotAvailable();
    }
}
