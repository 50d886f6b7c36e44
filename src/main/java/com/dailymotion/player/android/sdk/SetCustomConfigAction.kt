/*
 * Callable that passes the stored custom config map to the player web view, when present.
 */
package com.dailymotion.player.android.sdk

internal class SetCustomConfigAction(
    private val playerView: PlayerView,
    private val customConfig: Map<String, String>
): () -> Unit {
    override fun invoke() {
        playerView.playerWebView?.let { webView ->
            webView.setCustomConfig(customConfig)
        }
    }
}
