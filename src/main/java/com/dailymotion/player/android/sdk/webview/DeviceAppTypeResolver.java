/*
 * Picks the mobile or tablet app type from a boolean resource, so the choice follows whichever
 * resource qualifiers the device matches rather than a runtime check.
 */
package com.dailymotion.player.android.sdk.webview;

import android.content.Context;

import com.dailymotion.player.android.sdk.R;

public abstract class DeviceAppTypeResolver {
    public static final DeviceAppType resolve(Context context) {
        // A false resource flag returns MobileAppType.INSTANCE, and a true flag returns TabletAppType.INSTANCE.
        if (!context.getResources().getBoolean(R.bool.dm_sdk_player_android_sdk_is_tablet_device)) {
            return MobileAppType.INSTANCE;
        }
        return TabletAppType.INSTANCE;
    }
}
