// Stand-in for the Dailymotion player SDK's dispatch queue (the SDK is not served here): runs blocks in order on the main thread.
package com.dailymotion.player.android.sdk

import android.os.Handler
import android.os.Looper

internal open class DispatchQueue {
    private val handler = Handler(Looper.getMainLooper())

    fun dispatch(block: () -> Unit) {
        handler.post(block)
    }
}

/**
 * The queue shared by one player's WebView client and JavaScript bridge.
 */
internal class WebViewSharedState : DispatchQueue()
