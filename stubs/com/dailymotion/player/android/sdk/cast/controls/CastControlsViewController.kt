// Stand-in for the Dailymotion Cast sdk's controls controller (not served here): keeps the attached view, media and
// callback, but as casting can't be had it never starts a cast.
package com.dailymotion.player.android.sdk.cast.controls

import com.dailymotion.player.android.sdk.cast.CastMedia

internal class CastControlsViewController {
    interface Callback {
        fun onCastSessionStarted()
        fun onCastSessionEnded()
        fun onCastLoadSuccess()
        fun onCastLoadFailure(errorType: String?, detailedErrorCode: Int?)
        fun onMediaAlreadyCasted()
        fun onMediaCastEnding(streamPositionMs: Long)
        fun onMediaCastFinished()
        fun onMediaError(media: CastMedia, errorType: String?, detailedErrorCode: Int?)
    }

    private var controlsView: CastControlsView? = null
    private var castMedia: CastMedia? = null
    private var callback: Callback? = null

    fun attachToControlsView(view: CastControlsView, media: CastMedia) {
        controlsView = view
        castMedia = media
    }

    fun detachFromControlsView(view: CastControlsView) {
        if (controlsView == view) controlsView = null
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun startCastIfNeeded() {
    }

    fun updateCastMediaPlayingPosition(media: CastMedia) {
        castMedia = media
    }

    fun destroy() {
        controlsView = null
        castMedia = null
        callback = null
    }
}
