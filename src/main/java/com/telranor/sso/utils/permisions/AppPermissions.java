/*
 * Maps named permission groups to Android manifest permissions, checks whether they are granted,
 * and requests them through PermissionX, reporting the outcome through a callback. A request
 * expands each group with getPermissions and merges the results. It stops early with
 * onFeatureMissing when the device lacks location, camera or telephony hardware. If nothing is
 * left to ask for, it grants at once; otherwise PermissionX shows the system dialogs. The snackbar
 * helpers show feedback over the current activity's content view after a denial or a missing
 * feature. Every member is static, and the activity and application come from AppApplication's
 * companion.
 */
package com.telranor.sso.utils.permisions;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.GET_ACCOUNTS;
import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_CALENDAR;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_SETTINGS;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.annotation.StringDef;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.material.snackbar.Snackbar;
import com.permissionx.guolindev.PermissionX;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings("unused")
public class AppPermissions {

    /**
     * Source-only string annotation. Lint uses it to check that callers pass one of the group keys
     * below; it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({CAMERA, LOCATION, SETTINGS, STORAGE, STORAGE_READ, STORAGE_WRITE, PHONE, CALENDAR})
    public @interface PermissionGroup {
    }

    /**
     * These values are group keys, not manifest permission names; getPermissions turns each into
     * the real permissions.
     */
    public static final String CAMERA = "CAMERA";
    public static final String LOCATION = "LOCATION";
    public static final String SETTINGS = "SETTINGS";
    public static final String STORAGE = "STORAGE"; // This is group of read/write storage permissions
    public static final String STORAGE_READ = "STORAGE_READ";
    public static final String STORAGE_WRITE = "STORAGE_WRITE";
    public static final String PHONE = "PHONE";
    public static final String CALENDAR = "CALENDAR";

    /**
     * Returns a fresh array on each call, so callers may concatenate it. A null or unrecognised
     * group gives an empty array.
     */
    private static String[] getPermissions(@AppPermissions.PermissionGroup final String permission) {
        if (permission == null)
            return new String[0];

        switch (permission) {
            case CALENDAR:
                // The calendar group also carries GET_ACCOUNTS, so a calendar request shows the
                // accounts prompt too.
                return new String[]{READ_CALENDAR, WRITE_CALENDAR, GET_ACCOUNTS};
            case PHONE:
                return new String[]{CALL_PHONE};
            case CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case LOCATION:
                return new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
            case SETTINGS:
                return new String[]{WRITE_SETTINGS};
            case STORAGE:
                // On Android 13 and above, STORAGE asks only for image access; below that it asks
                // for both external storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 (TIRAMISU) and above
                    return new String[]{READ_MEDIA_IMAGES};
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10 (Q) to Android 12
                    return new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
                } else {
                    // Android 9 (P) and below
                    return new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
                }
            case STORAGE_READ:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 (TIRAMISU) or above
                    return new String[]{READ_MEDIA_IMAGES};
                } else {
                    return new String[]{READ_EXTERNAL_STORAGE};
                }
            // On Android 13 and above this returns an empty array. A request for STORAGE_WRITE
            // alone then merges to length 0 and calls onGranted with no dialog.
            case STORAGE_WRITE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 (TIRAMISU) and above, no WRITE permission needed
                    return new String[]{};
                } else {
                    return new String[]{WRITE_EXTERNAL_STORAGE};
                }
            // Groups with no case here, such as null-free but unknown keys, expand to nothing and
            // are silently dropped from a request.
            default:
                return new String[]{};
        }
    }


    /**
     * The group is expanded with the same mapping that request uses. On Android 6 and later,
     * SETTINGS is a special permission and is checked through the system settings API instead.
     */
    public static boolean isGranted(final String permissionGroup) {
        if (SETTINGS.equals(permissionGroup) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return Settings.System.canWrite(AppApplication.Companion.getInstance());
        // Every other group is checked by passing its expanded manifest permissions to
        // PermissionUtils.
        return PermissionUtils.isGranted(getPermissions(permissionGroup));
    }

    /**
     * The steps run in a fixed order: expand and merge groups, run the hardware checks, take the
     * empty shortcut, then call PermissionX. Each path ends in exactly one callback call from this
     * method or from the PermissionX result.
     */
    public static void request(final OnPermissionsCallback callback, @AppPermissions.PermissionGroup final String... permissionGroups) {
        // ArrayUtils.add concatenates without removing duplicates. For example, STORAGE plus
        // STORAGE_READ on Android 13 gives READ_MEDIA_IMAGES twice.
        String[] permissions = new String[0];
        for (String permissionGroup : permissionGroups)
            permissions = ArrayUtils.add(permissions, getPermissions(permissionGroup));

        // The hardware check fires only when the whole LOCATION set is in the merged list. With
        // CAMERA and LOCATION on a device without location hardware, it reports LOCATION, returns,
        // and never checks the camera or asks for anything.
        if (new HashSet<>(ArrayUtils.asList(permissions)).containsAll(Arrays.asList(getPermissions(LOCATION))))
            if (!AppApplication.Companion.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION)) {
                callback.onFeatureMissing(LOCATION);
                return;
            }

        // FEATURE_CAMERA_ANY counts a device with only a front camera as having a camera.
        if (new HashSet<>(ArrayUtils.asList(permissions)).containsAll(Arrays.asList(getPermissions(CAMERA))))
            if (!AppApplication.Companion.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                callback.onFeatureMissing(CAMERA);
                return;
            }

        // PHONE needs telephony hardware. A tablet without it gets onFeatureMissing(PHONE) even if
        // other groups were also requested.
        if (new HashSet<>(ArrayUtils.asList(permissions)).containsAll(Arrays.asList(getPermissions(PHONE))))
            if (!AppApplication.Companion.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                callback.onFeatureMissing(PHONE);
                return;
            }

        // The merged list is empty when no groups were passed, when all were unknown, or when only
        // STORAGE_WRITE was asked for on Android 13 and above.
        if (permissions == null || permissions.length == 0) {
            callback.onGranted();
            return;
        }

        // PermissionX is bound to the current foreground activity from AppApplication. Its result
        // lambda gets the manifest names that were refused, in the form onDeniedSnackBar accepts.
        PermissionX.init(AppApplication.Companion.getActivity())
                .permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted)
                        callback.onGranted();
                    else
                        callback.onDenied(deniedList);
                });
    }

    /**
     * Only the first denied permission picks the message. For [CAMERA, READ_CALENDAR], the camera
     * text is shown.
     */
    public static void onDeniedSnackBar(List<String> permissionsDenied) {
        if (permissionsDenied == null || permissionsDenied.isEmpty())
            return;

        Window window = AppApplication.Companion.getActivity().getWindow();
        // Returns quietly when there is no window or root view to anchor the snackbar.
        if (window == null || window.getDecorView().getRootView() == null)
            return;

        // Any exception while building or styling the snackbar is logged and not rethrown.
        try {
            Snackbar snackbar = Snackbar.make(
                    window.findViewById(android.R.id.content),
                    getPermissionSnackBarMessage(AppApplication.Companion.getInstance(),
                            permissionsDenied.get(0)),
                    Snackbar.LENGTH_LONG);

            // The colours come from BaseBinding's primary and secondary theme colours, with white
            // text.
            snackbar.setBackgroundTint(BaseBinding.getPrimaryColor());
            snackbar.setTextColor(Color.WHITE);
            snackbar.setActionTextColor(BaseBinding.getSecondaryColor());
            // The action opens this app's system details screen, where the user can change
            // permissions by hand.
            snackbar.setAction(
                    AppApplication.Companion.getString(R.string.permission_snackbar_settings),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    });
            snackbar.show();
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Takes the group key passed to onFeatureMissing, not a manifest name. It has no action
     * button, because there is nothing to grant.
     */
    public static void onMissingFeatureSnackBar(String permissions) {
        if (permissions == null)
            return;

        Window window = AppApplication.Companion.getActivity().getWindow();
        if (window == null || window.getDecorView().getRootView() == null)
            return;

        try {
            Snackbar snackbar = Snackbar.make(
                    window.findViewById(android.R.id.content),
                    getMissingFeatureMessage(AppApplication.Companion.getInstance(),
                            permissions),
                    Snackbar.LENGTH_LONG);

            snackbar.setBackgroundTint(BaseBinding.getPrimaryColor());
            snackbar.setTextColor(Color.WHITE);
            snackbar.setActionTextColor(BaseBinding.getSecondaryColor());
            snackbar.show();

        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Maps a manifest permission name to its explanation string. Names without a case, such as
     * CALL_PHONE or READ_MEDIA_IMAGES, get the default message; a null context or permission gives
     * an empty string.
     */
    private static String getPermissionSnackBarMessage(Context context, String permission) {
        if (context == null || permission == null)
            return "";

        switch (permission) {
            case Manifest.permission.CAMERA:
                return context.getString(R.string.permission_snackbar_android_permission_CAMERA);
            case Manifest.permission.READ_CALENDAR:
                return context.getString(R.string.permission_snackbar_android_permission_READ_CALENDAR);
            case Manifest.permission.WRITE_CALENDAR:
                return context.getString(R.string.permission_snackbar_android_permission_WRITE_CALENDAR);
            case Manifest.permission.GET_ACCOUNTS:
                return context.getString(R.string.permission_snackbar_android_permission_GET_ACCOUNTS);
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return context.getString(R.string.permission_snackbar_android_permission_READ_EXTERNAL_STORAGE);
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return context.getString(R.string.permission_snackbar_android_permission_WRITE_EXTERNAL_STORAGE);
            case Manifest.permission.READ_CONTACTS:
                return context.getString(R.string.permission_snackbar_android_permission_READ_CONTACTS);
            case Manifest.permission.WRITE_CONTACTS:
                return context.getString(R.string.permission_snackbar_android_permission_WRITE_CONTACTS);
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return context.getString(R.string.permission_snackbar_android_permission_ACCESS_FINE_LOCATION);
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return context.getString(R.string.permission_snackbar_android_permission_ACCESS_COARSE_LOCATION);
        }
        return context.getString(R.string.permission_snackbar_default_message);
    }

    /**
     * After the null check, every group key reaches the same permission_feature_missing resource.
     */
    private static String getMissingFeatureMessage(Context context, String permission) {
        if (context == null || permission == null)
            return "";

        switch (permission) {
            case CAMERA:
                break;
            case LOCATION:
                break;
            case SETTINGS:
                break;
            case STORAGE:
                break;
            case PHONE:
                break;
        }

        return context.getString(R.string.permission_feature_missing);
    }

    /**
     * All three methods are no-op defaults, so callers override only the outcomes they care about.
     */
    public interface OnPermissionsCallback {
        default void onGranted() {
        }

        default void onFeatureMissing(@PermissionGroup String permission) {
        }

        default void onDenied(List<String> permissionsDenied) {
        }
    }
}
