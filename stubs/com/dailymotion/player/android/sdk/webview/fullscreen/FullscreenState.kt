// Stand-in for the Dailymotion player SDK's fullscreen state (the SDK is not served here): the player view that goes
// fullscreen, the dialog showing it and the orientation to use.
package com.dailymotion.player.android.sdk.webview.fullscreen

import com.dailymotion.player.android.sdk.Orientation
import com.dailymotion.player.android.sdk.PlayerView

internal object FullscreenState {
    var playerView: PlayerView? = null
    var dialogFragment: FullscreenPlayerWebViewDialogFragment? = null
    var defaultOrientation: Orientation = Orientation.Landscape

    /**
     * Set by PlayerView.setFullscreen for the next fullscreen only; null means [defaultOrientation].
     */
    var orientation: Orientation? = null
}
