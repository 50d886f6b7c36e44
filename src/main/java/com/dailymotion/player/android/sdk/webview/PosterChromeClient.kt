package com.dailymotion.player.android.sdk.webview

import android.graphics.Bitmap
import android.webkit.WebChromeClient

/**
 * [WebChromeClient] that supplies a 1x1 bitmap as the default video poster.
 */
internal class PosterChromeClient : WebChromeClient() {
    /**
     * Returns a blank 1x1 bitmap as the poster, so the video area shows no system default poster
     * image.
     */
    override fun getDefaultVideoPoster(): Bitmap {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}
