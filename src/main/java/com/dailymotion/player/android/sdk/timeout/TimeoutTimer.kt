/*
 * Runs the timeout handler once on the main thread after a delay given in seconds, unless stop is
 * called first.
 */
package com.dailymotion.player.android.sdk.timeout

import android.os.Handler
import android.os.Looper
import com.dailymotion.player.android.sdk.SetupTimeOutHandler

internal class TimeoutTimer(duration: Int, timeOutReachedBlock: SetupTimeOutHandler) {
    private val timeOutBlock = timeOutReachedBlock
    /**
     * Seconds become milliseconds, so a duration of 5 waits 5000 ms.
     */
    private val durationMillis = duration * 1000L
    private val handler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable {
        invokeTimeOut()
    }

    fun start() {
        handler.postDelayed(timeoutRunnable, durationMillis)
    }

    fun stop() {
        // Cancels all pending posts of the runnable.
        handler.removeCallbacks(timeoutRunnable)
    }

    fun invokeTimeOut() {
        timeOutBlock.invoke()
    }
}
