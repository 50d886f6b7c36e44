// Stand-in for the Dailymotion player SDK's app type (the SDK is not served here): the device kind reported to the
// player page, read from the dm_sdk_player_android_sdk_is_tablet_device resource.
package com.dailymotion.player.android.sdk.webview

import android.content.Context
import com.dailymotion.player.android.sdk.R

internal enum class AppType(val sdkName: String) {
    Mobile("mobile"),
    Tablet("tablet")
}

internal object AppTypeResolver {
    fun resolve(context: Context): AppType =
        if (context.resources.getBoolean(R.bool.dm_sdk_player_android_sdk_is_tablet_device)) AppType.Tablet else AppType.Mobile
}
