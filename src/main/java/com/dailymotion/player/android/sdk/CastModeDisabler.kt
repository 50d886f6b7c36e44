package com.dailymotion.player.android.sdk

/**
 * Disables cast mode in the provided [playerView], restoring the UI to its standard state.
 */
internal class CastModeDisabler(
    private val playerView: PlayerView
) : () -> Unit
{
    override fun invoke()
    {
        val container = playerView.containerView
        Logger.logDebug("==> bringPlayerWebViewToFront")
        container.playerWebView?.let { container.bringChildToFront(it) }
        playerView.isInCastMode.set(false)
    }
}
