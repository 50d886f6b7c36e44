package com.dailymotion.player.android.sdk.webview.bridge

import android.webkit.WebView
import com.dailymotion.player.android.sdk.Logger
import java.lang.ref.WeakReference

/**
 * Sends [BridgeCommand]s to a WebView via its JavaScript bridge.
 *
 * Holds a weak reference to the WebView and executes commands through
 * [WebView.loadUrl].
 */
internal class BridgeMessenger(private val debugTag: String) : WebViewCommandBridge {

    /**
     * A weak reference keeps the messenger from holding the WebView alive after it is discarded.
     */
    private var webViewRef: WeakReference<WebView?> = WeakReference(null)

    /** Set the WebView to send commands to. Pass null to detach. */
    fun setWebView(webView: WebView?) {
        webViewRef = WeakReference(webView)
    }

    val webView: WebView? get() = webViewRef.get()

    override fun sendImaEvent(message: ImaEventMessage) = send(message)

    /**
     * Send a single command to the bridge.
     * Only logs the command if no WebView is attached.
     */
    fun send(command: BridgeCommand) {
        // The name goes between single quotes unescaped, so command names must not contain a
        // quote.
        val sb = StringBuilder("javascript:window.dmpNativeBridgeSendCommand('${command.name}'")
        when (command.category) {
            CommandCategory.BOOL -> Unit // no arg
            // JSONObject.quote yields a double-quoted, escaped literal, which is valid JavaScript.
            CommandCategory.STRING -> sb.append(", ${org.json.JSONObject.quote(command.stringValue)}")
            CommandCategory.INT -> sb.append(", ${command.intValue}")
            CommandCategory.LONG -> sb.append(", ${command.boolValue}")
            CommandCategory.DOUBLE -> sb.append(", ${command.longValue}")
            // The raw payload is inserted as a JavaScript expression, so it must be well-formed
            // JSON.
            CommandCategory.RAW -> sb.append(", ${command.payload()}")
        }
        sb.append(")")
        val payload = sb.toString()
        Logger.logDebug("[$debugTag] Sending js command: $payload")
        // The command is logged, then dropped with no error if there is no WebView or it was
        // collected.
        webViewRef.get()?.loadUrl(payload)
    }
}
