// Stand-in for the Dailymotion player SDK's setup time-out policies (the SDK is not served here): the state
// PlayerSetupCoordinator, SetupTimeOutHandler and SetupListenerWrapper read and update.
package com.dailymotion.player.android.sdk.timeout

internal interface TimeOutPolicy

/**
 * [maxAttempts] is how many setups a createPlayer call may start.
 */
internal class AdaptiveTimeOutPolicy(val maxAttempts: Int) : TimeOutPolicy {
    var timeOutCount: Int = 0
    var timeOutSeconds: Int = 12
    var setupDurations: MutableList<Long> = mutableListOf()
}
