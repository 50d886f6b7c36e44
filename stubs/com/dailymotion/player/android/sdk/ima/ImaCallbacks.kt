// Stand-in for the Dailymotion player SDK's IMA setup callbacks (the SDK is not served here): they log the outcome
// of ImaManager.initialize.
package com.dailymotion.player.android.sdk.ima

import com.dailymotion.player.android.sdk.Logger

internal class ImaCompletionCallback(private val state: ImaAdState) : () -> Unit {
    override fun invoke() {
        Logger.logDebug("[${state.debugTag}] IMA initialized")
    }
}

internal class ImaErrorCallback(private val state: ImaAdState) : (String) -> Unit {
    override fun invoke(error: String) {
        Logger.logWarning("[${state.debugTag}] IMA initialization failed: $error", "dm_android_sdk")
    }
}
