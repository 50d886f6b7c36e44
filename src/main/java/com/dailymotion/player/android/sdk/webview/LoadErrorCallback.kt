/*
 * Holds a WebView load failure (code, description and URL) and, when invoked, turns it into a
 * PlayerError for the client's current controller. If the client has no controller at that moment,
 * the invocation does nothing.
 */
package com.dailymotion.player.android.sdk.webview

import android.webkit.WebView
import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.webview.error.PlayerError

internal class LoadErrorCallback(
    private val client: PlayerWebViewClient,
    view: WebView,
    private val errorCode: Int,
    private val description: String?,
    private val failingUrl: String?,
) : () -> Unit {
    override fun invoke() {
        val controller = client.controller
        if (controller != null) {
            // The numeric code becomes the domain text (for example -2 becomes "-2"), and a null
            // description becomes an empty localized message.
            val playerError =
                PlayerError(
                    domain = errorCode.toString(),
                    message = "Error while loading url: $failingUrl",
                    localizedMessage = description ?: "",
                )
            Logger.logError("WebView received an error: $description")
            (controller as PlayerWebViewController).notifyError(error = playerError)
        }
    }
}
