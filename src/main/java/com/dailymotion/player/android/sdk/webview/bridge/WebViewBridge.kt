package com.dailymotion.player.android.sdk.webview.bridge

import com.dailymotion.player.android.sdk.DispatchQueue
import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.utils.PublicApi
import com.dailymotion.player.android.sdk.webview.PlayerConfigLoader
import com.dailymotion.player.android.sdk.webview.PlayerWebView
import kotlinx.coroutines.runBlocking

/**
 * JavaScript interface registered on the player WebView as `dmpNativeBridge`.
 *
 * Exposes to the web player:
 * - `getDmInternalData`, which returns the SDK and app data as JSON.
 * - `triggerEvent`, which forwards player events to [callback].
 */
internal class WebViewBridge(
    private val context: android.content.Context,
    private val internalDataBuilder: PlayerConfigLoader,
    private val dispatchQueue: DispatchQueue,
    private val debugTag: String
) {
    /**
     * While this is null, incoming events are silently dropped.
     */
    var callback: NativeBridgeCallback? = null

    // ── Lifecycle ────────────────────────────────────────────────────────────

    fun attachTo(webView: PlayerWebView) {
        // Removing first keeps one registration under this name when the same WebView is attached
        // again.
        webView.removeJavascriptInterface("dmpNativeBridge")
        webView.addJavascriptInterface(this, "dmpNativeBridge")
    }

    companion object {
        /**
         * Safe to call with null, and it does nothing then. The name must match the one used in
         * attachTo.
         */
        fun detach(webView: PlayerWebView?) {
            webView?.removeJavascriptInterface("dmpNativeBridge")
        }
    }

    // ── Public @JavascriptInterface helpers (JS→native) ──────────────────────

    /**
     * Synchronous call from the WebView JS context. Uses [runBlocking]
     * because the JS caller needs the return value.
     */
    @android.webkit.JavascriptInterface
    @PublicApi
    fun getDmInternalData(): String {
        // This blocks the calling bridge thread until loading completes, because the return value
        // must be ready synchronously.
        val data = runBlocking { internalDataBuilder.loadInternalData(context) }
        val json = org.json.JSONObject()
        json.put("delegateFullscreen", true)
        json.put("sdkVersion", "1.2.7")
        json.put("appType", data.appType.sdkName)
        json.put("appName", data.appName)
        json.put("pubtool", "androidSdk")
        json.put("trackingAllowed", data.trackingAllowed)
        // Optional values are omitted when null, so the web player sees the keys missing rather
        // than null.
        data.deviceId?.let { json.put("deviceId", it) }
        data.limitAdTracking?.let { json.put("limitAdTracking", it) }
        data.omVersion?.let { json.put("omVersion", it) }
        data.omPartner?.let { json.put("omPartner", it) }
        data.omSdk?.let { json.put("omSdk", it) }
        data.ima?.let { json.put("ima", it) }
        json.put("nativeChromecastStarted", data.nativeChromecastStarted)
        // The result is one JSON object string that the JavaScript caller parses.
        val result = json.toString()
        Logger.logDebug("[$debugTag] Received js command: dmInternalData: $result")
        return result
    }

    /**
     * Called by the web player on a background thread. Non-blank events
     * are forwarded to [callback] through the dispatch queue.
     */
    @android.webkit.JavascriptInterface
    @PublicApi
    fun triggerEvent(event: String) {
        Logger.logDebug("[$debugTag] Received js command: triggerEvent: $event")
        // This hands off the bridge thread. The blank check and callback lookup run on the queue,
        // so they use the callback set at that moment.
        dispatchQueue.dispatch {
            if (event.isNotBlank()) callback?.onEvent(event)
        }
    }
}
