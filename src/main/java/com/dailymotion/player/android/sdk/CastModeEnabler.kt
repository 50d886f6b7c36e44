package com.dailymotion.player.android.sdk

/**
 * Enables cast mode in the provided [playerView], adjusting the UI for casting and ensuring appropriate layering of controls.
 */
internal class CastModeEnabler(
    private val playerView: PlayerView
) : () -> Unit
{
    override fun invoke()
    {
        val container = playerView.containerView
        Logger.logDebug("==> bringCastControlsViewToFront")
        // Raises the cast controls above their sibling views.
        container.castControlsView?.let { container.bringChildToFront(it) }
        Logger.logDebug("==> sendPlayerWebViewToBack")
        // Removing the web view and re-adding it at index 0 puts it beneath every other child of
        // the container.
        container.playerWebView?.let { webView ->
            container.removeView(webView)
            container.addView(webView, 0)
        }
        playerView.isInCastMode.set(true)
    }
}
