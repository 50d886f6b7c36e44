/*
 * Watches the player WebView's loading. Page lifecycle events are only logged. HTTP errors, SSL
 * errors and API 23+ resource errors are passed through the dispatch queue to the controller, and
 * each link navigation is handed to an external app through an ACTION_VIEW intent instead of
 * loading in the WebView. The controller is stored as a PlayerWebViewClientListener and cast back
 * to PlayerWebViewController at each use, so a null controller turns every forward into a no-op.
 * The older onReceivedError overload only logs.
 */
package com.dailymotion.player.android.sdk.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dailymotion.player.android.sdk.DispatchQueue
import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.webview.error.ErrorFactory

internal class PlayerWebViewClient(
    private val dispatchQueue: DispatchQueue,
    controller: PlayerWebViewController?,
    private val debugTag: String,
) : WebViewClient() {
    /**
     * Exposed with the listener type; LoadErrorCallback reads it and casts it back to
     * PlayerWebViewController before notifying.
     */
    val controller: PlayerWebViewClientListener? = controller

    /**
     * A non-blank url takes priority over uri; if both are missing, an intent with no data is
     * still started.
     */
    private fun openUrl(
        context: Context,
        url: String? = null,
        uri: Uri? = null,
    ) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            if (url == null || url.isNullOrBlank() || url.isEmpty()) {
                if (uri != null) {
                    intent.data = uri
                }
            } else {
                intent.data = Uri.parse(url)
            }
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context without this flag throws; that or a missing handler app ends in
            // the catch below.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.logError("[$debugTag] Failed to open due to reason=${e.localizedMessage}")
        }
    }

    override fun onLoadResource(
        view: WebView?,
        url: String?,
    ) {
        super.onLoadResource(view, url)
        Logger.logDebug("[$debugTag] onLoadResource: url=$url")
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        Logger.logDebug("[$debugTag] onPageFinished: url=$url")
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        Logger.logDebug("[$debugTag] onPageStarted: url=$url")
    }

    /**
     * Unlike the API 23+ overload further down, this variant never reaches the controller and only
     * produces a debug log.
     */
    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        Logger.logDebug(
            "[$debugTag] " +
                buildString {
                    appendLine("onReceivedError (api < 23) {")
                    appendLine("\terrorCode=$errorCode")
                    appendLine("\tdescription=$description")
                    appendLine("\tfailingUrl=$failingUrl")
                    appendLine("}")
                },
        )
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        Logger.logDebug(
            "[$debugTag] " +
                buildString {
                    appendLine("onReceivedHttpError {")
                    appendLine("\trequest=${request?.url}")
                    appendLine("\terror_status_code=${errorResponse?.statusCode}")
                    appendLine("\terror_reason_phrase=${errorResponse?.reasonPhrase}")
                    appendLine("}")
                },
        )

        // The request and response are captured in the closure and handed to the controller later
        // on the dispatch queue rather than during this callback.
        dispatchQueue.dispatch {
            (controller as PlayerWebViewController?)?.onReceivedHttpError(
                request = request,
                response = errorResponse,
            )
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        // The base WebViewClient implementation cancels the load through the handler, so a page
        // with a certificate error is never shown.
        super.onReceivedSslError(view, handler, error)
        Logger.logDebug(
            "[$debugTag] " +
                buildString {
                    appendLine("onReceivedSslError {")
                    appendLine("\thandler=$handler")
                    appendLine("\terror {")
                    appendLine("\t\tprimaryError=${error?.primaryError}")
                    appendLine("\t\turl=${error?.url}")
                    appendLine("\t\tcertificate {")
                    appendLine("\t\tissuedTo=${error?.certificate?.issuedTo?.dName}")
                    appendLine("\t\tissuedBy=${error?.certificate?.issuedBy?.dName}")
                    appendLine("\t\t}")
                    appendLine("\t}")
                    appendLine("}")
                },
        )

        dispatchQueue.dispatch {
            val controller = controller as PlayerWebViewController?
            if (controller != null) {
                // The SslError may be null here, and ErrorFactory receives it as it is to build
                // the PlayerError.
                val playerError = ErrorFactory.fromSslError(sslError = error)
                Logger.logError("WebView received an SSL error: $error")
                controller.notifyError(error = playerError)
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean {
        // True is returned even when view or url is null; then nothing is opened, but the WebView
        // still does not load the URL.
        Logger.logDebug("[$debugTag] shouldOverrideUrlLoading: url=$url")
        // The URL is handed to an external app and the WebView never navigates itself.
        if (view != null && url != null) {
            openUrl(context = view.context, url = url)
        }
        return true
    }

    /**
     * Request-based overload used on newer API levels; it passes the request Uri to openUrl and,
     * like the string overload, always blocks the WebView's own navigation.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        Logger.logDebug("[$debugTag] shouldOverrideUrlLoading: request.url=${request?.url}")
        if (view != null && request != null) {
            openUrl(context = view.context, uri = request.url)
        }
        return true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        // Runs for failures of any resource, not only the main page, so subresource errors also
        // reach the controller.
        super.onReceivedError(view, request, error)
        Logger.logDebug(
            "[$debugTag] " +
                buildString {
                    appendLine("onReceivedError (api >= 23) {")
                    appendLine("\trequest {")
                    appendLine("\t\turl=${request?.url}")
                    appendLine("\t\tmethod=${request?.method}")
                    appendLine("\t}")
                    appendLine("\terror {")
                    appendLine("\t\terrorCode=${error?.errorCode}")
                    appendLine("\t\terrorCode=${error?.description}")
                    appendLine("\t}")
                    appendLine("}")
                },
        )

        // The controller decides what to do with the failure; the cast to a nullable type makes a
        // missing controller skip the call silently.
        dispatchQueue.dispatch {
            (controller as PlayerWebViewController?)?.onReceivedError(
                request = request,
                error = error,
            )
        }
    }
}
