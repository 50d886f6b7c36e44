/*
 * Receives cast events from CastControlsViewController and reflects them on the web player and
 * PlayerView. Session start and end send bridge events and enter or exit cast mode, and a
 * successful load, or an already-cast media while local playback is idle, attaches playerSession
 * to manager. Failures and the end of a cast leave cast mode and resume local playback; errors
 * also show a Toast with the error type and code.
 */
package com.dailymotion.player.android.sdk.chromecast

import android.widget.Toast
import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.cast.CastMedia
import com.dailymotion.player.android.sdk.cast.controls.CastControlsViewController
import com.dailymotion.player.android.sdk.webview.PlayerWebViewController
import com.dailymotion.player.android.sdk.webview.bridge.SessionEndedEvent
import com.dailymotion.player.android.sdk.webview.bridge.SessionStartedEvent
import java.util.concurrent.TimeUnit

internal class CastSessionCallback(
    private val logTag: String,
    private val playerSession: PlayerWebViewController,
    private val playerView: PlayerView,
    private val castMedia: CastMedia,
    private val manager: CastWrapper
) : CastControlsViewController.Callback {
    /**
     * The web player is told first, then the local media is paused before cast mode is entered, so
     * local and remote playback do not run together.
     */
    override fun onCastSessionStarted() {
        Logger.logDebug("==> $logTag enterCastMode")
        playerSession.commandBridge.send(SessionStartedEvent())
        this.playerSession.pauseActiveMedia()
        playerView.enterCastMode()
    }

    override fun onCastSessionEnded() {
        Logger.logDebug("==> $logTag exitCastMode")
        playerSession.commandBridge.send(SessionEndedEvent())
        playerView.exitCastMode()
    }

    override fun onCastLoadSuccess() {
        Logger.logDebug("==> $logTag onCastLoadSuccess")
        manager.attachSession(this.playerSession)
    }

    /**
     * Clearing playThenPauseOnStart and the IMA paused flag lets the following play() actually
     * resume local playback.
     */
    override fun onCastLoadFailure(errorType: String?, detailedErrorCode: Int?) {
        Logger.logDebug("==> [${playerSession.debugTag}] playThenPauseOnStart: not needed anymore")
        playerSession.playThenPauseOnStart = false
        playerSession.imaController?.let { it.isPaused = false }
        playerView.exitCastMode()
        playerView.play()
        Toast.makeText(
            playerView.context,
            "Received error from chromecast: type=$errorType, detailedErrorCode=${detailedErrorCode}",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onMediaAlreadyCasted() {
        Logger.logDebug("==> $logTag onMediaAlreadyPlaying")
        // While local playback is running it is only paused; the session is attached only when
        // nothing plays locally.
        if (playerSession.videoPlaying) {
            playerSession.sendPauseCommand()
        } else {
            manager.attachSession(playerSession)
        }
    }

    override fun onMediaCastEnding(streamPositionMs: Long) {
        Logger.logDebug("==> $logTag onMediaCastSuspended streamPositionMs=$streamPositionMs")
        playerView.exitCastMode()
        // Conversion truncates, so 12,345 ms resumes at 12 s.
        playerView.seekTo(TimeUnit.MILLISECONDS.toSeconds(streamPositionMs))
        playerView.play()
    }

    override fun onMediaCastFinished() {
        Logger.logDebug("==> $logTag onMediaCastFinished")
        playerView.exitCastMode()
        // Seeking to durationSec leaves local playback at the end of the video that was cast.
        playerView.seekTo(castMedia.durationSec)
        playerView.play()

        // When the session reports playback after play(), the seek to the duration is issued a
        // second time.
        if (playerSession.videoPlaying) {
            val castDurationSec = castMedia.durationSec
            Logger.logDebug("==> $logTag onMediaCastFinished seek to $castDurationSec")
            playerView.seekTo(castDurationSec)
        }
    }

    override fun onMediaError(
        media: CastMedia,
        errorType: String?,
        detailedErrorCode: Int?
    ) {
        playerView.exitCastMode()
        playerView.play()
        Toast.makeText(
            playerView.context,
            "Received error from chromecast: type=$errorType, detailedErrorCode=${detailedErrorCode}",
            Toast.LENGTH_LONG
        ).show()
    }
}
