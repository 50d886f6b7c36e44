/*
 * Per-attempt state shared by SetupTimeOutHandler and SetupListenerWrapper; both cast callback
 * back to PlayerSetupDelegate.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.timeout.TimeoutTimer

internal class SetupTimeOutState(
    callback: PlayerSetupDelegate
)
{
    val callback: SetupCallback = callback
    var timedOut: Boolean = false
    var timeOutTask: TimeoutTimer? = null
}
