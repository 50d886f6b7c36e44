package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.LoopCommand
import com.dailymotion.player.android.sdk.webview.bridge.MuteCommand
import com.dailymotion.player.android.sdk.webview.bridge.UnmuteCommand

/**
 * Applies the configuration options from [playerParameters] to the [playerView].
 *
 * It sequentially applies configurations such as custom configurations (if any),
 * mute state, scale mode, and loop playback.
 */
internal class PlayerOptionsApplier(
    private val playerView: PlayerView,
    private val playerParameters: PlayerParameters
) : () -> Unit
{
    // Applies the options in a fixed order: custom config first, then mute, scale mode and loop.
    override fun invoke()
    {
        // Does nothing while no web view is attached, so no option is applied in that case.
        playerView.playerWebView?.let { webView ->
            with(playerParameters)
            {
                // A null custom config leaves the web view's config as it is.
                customConfig?.let { config ->
                    webView.setCustomConfig(config)
                }
                // One of the two commands is always sent, so the mute state is set explicitly even
                // when mute is false.
                if (mute) webView.send(MuteCommand()) else webView.send(UnmuteCommand())
                webView.setScaleMode(scaleMode.stringValue)
                webView.send(LoopCommand(this.loop))
            }
        }
    }
}
