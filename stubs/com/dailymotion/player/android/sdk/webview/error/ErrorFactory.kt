// Stand-in for the Dailymotion player SDK's error factory (the SDK is not served here): turns player error events
// and WebView load, HTTP and SSL errors into PlayerErrors.
package com.dailymotion.player.android.sdk.webview.error

import android.net.http.SslError
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.dailymotion.player.android.sdk.webview.events.ErrorEvent

internal class ErrorFactory {
    fun create(event: ErrorEvent): PlayerError = PlayerError(event.code, event.title, event.message)

    fun createFromWebResourceError(request: WebResourceRequest?, error: WebResourceError?): PlayerError =
        PlayerError(
            domain = (error?.errorCode ?: -1).toString(),
            message = "Error while loading url: ${request?.url}",
            localizedMessage = error?.description?.toString() ?: ""
        )

    fun createFromHttpError(request: WebResourceRequest?, response: WebResourceResponse?): PlayerError =
        PlayerError(
            domain = (response?.statusCode ?: -1).toString(),
            message = "Http error while loading url: ${request?.url}",
            localizedMessage = response?.reasonPhrase ?: ""
        )

    companion object {
        fun fromSslError(sslError: SslError?): PlayerError =
            PlayerError(
                domain = (sslError?.primaryError ?: -1).toString(),
                message = "Ssl error while loading url: ${sslError?.url}",
                localizedMessage = sslError?.toString() ?: ""
            )
    }
}
