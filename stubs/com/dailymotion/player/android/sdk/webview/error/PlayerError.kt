// Stand-in for the Dailymotion player SDK's player error (the SDK is not served here): a code, a short title and a
// message, as reported to the setup and player listeners.
package com.dailymotion.player.android.sdk.webview.error

import com.dailymotion.player.android.sdk.utils.PublicApi

@PublicApi
class PlayerError(
    domain: String,
    message: String,
    localizedMessage: String
) {
    val code: String = domain
    val title: String = message
    val message: String = localizedMessage

    override fun toString(): String = "PlayerError(code=$code, title=$title, message=$message)"
}
