/*
 * Relays native IMA ad callbacks to the web player: each callback sends a matching event over the
 * session's command bridge, and a few also update the shared ImaAdState. A pending pause-on-start
 * request is settled by an ad start (true) or an ads error (false). Content pause and resume
 * requests swap which view is in front, and that in turn decides whether pauseAdContainer has any
 * effect.
 */
package com.dailymotion.player.android.sdk.ima

import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.ads.ima.ImaCallback
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdClicked
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdComplete
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdDurationChange
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdFirstQuartile
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdMidPoint
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdPause
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdProgress
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdResume
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdSkipped
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdStarted
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdThirdQuartile
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdsLoaded
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdsLoaderError
import com.dailymotion.player.android.sdk.webview.bridge.ImaAdsManagerError
import com.dailymotion.player.android.sdk.webview.bridge.ImaAllAdsCompleted
import com.dailymotion.player.android.sdk.webview.bridge.ImaContentPauseRequested
import com.dailymotion.player.android.sdk.webview.bridge.ImaContentResumeRequested

internal class ImaAdTagCallback(private val session: ImaAdState) : ImaCallback {
    override fun adClicked() { session.playerCommandBridge.sendImaEvent(ImaAdClicked()) }
    override fun adComplete() { session.playerCommandBridge.sendImaEvent(ImaAdComplete()) }
    override fun adDurationChange(eventString: String) { session.playerCommandBridge.sendImaEvent(ImaAdDurationChange(eventString)) }
    override fun adFirstQuartile() { session.playerCommandBridge.sendImaEvent(ImaAdFirstQuartile()) }
    override fun adMidPoint() { session.playerCommandBridge.sendImaEvent(ImaAdMidPoint()) }
    override fun adPause() { session.playerCommandBridge.sendImaEvent(ImaAdPause()) }
    override fun adProgress(eventString: String) { session.playerCommandBridge.sendImaEvent(ImaAdProgress(eventString)) }
    override fun adResume() { session.playerCommandBridge.sendImaEvent(ImaAdResume()) }
    override fun adSkipped() { session.playerCommandBridge.sendImaEvent(ImaAdSkipped()) }
    /**
     * The start event goes out first. Then, if a pause on start was requested, the flag is cleared
     * so later ad starts are not paused, the waiting caller receives true, and the container is
     * paused only if a content pause request already put it in front.
     */
    override fun adStarted(eventString: String) {
        session.playerCommandBridge.sendImaEvent(ImaAdStarted(eventString))
        if (session.pauseOnStart) {
            Logger.logDebug("==> [${session.debugTag}] playThenPause: pause ad ima native")
            session.pauseOnStart = false
            session.onPauseResult?.invoke(true)
            session.pauseAdContainer()
        }
    }
    override fun adThirdQuartile() { session.playerCommandBridge.sendImaEvent(ImaAdThirdQuartile()) }
    override fun adsLoaded() { session.playerCommandBridge.sendImaEvent(ImaAdsLoaded()) }
    /**
     * With a pause on start pending, the waiting caller receives false and the container is paused
     * before the error event is forwarded.
     */
    override fun adsLoaderError(eventString: String) {
        if (session.pauseOnStart) {
            Logger.logDebug("==> [${session.debugTag}] playThenPause: could not perform pause om ima native due to ads error")
            session.onPauseResult?.invoke(false)
            session.pauseAdContainer()
        }
        session.playerCommandBridge.sendImaEvent(ImaAdsLoaderError(eventString))
    }
    /**
     * Same handling as adsLoaderError, for errors raised by the ads manager.
     */
    override fun adsManagerError(eventString: String) {
        if (session.pauseOnStart) {
            Logger.logDebug("==> [${session.debugTag}] playThenPause: could not perform pause om ima native due to ads error")
            session.onPauseResult?.invoke(false)
            session.pauseAdContainer()
        }
        session.playerCommandBridge.sendImaEvent(ImaAdsManagerError(eventString))
    }
    override fun allAdsCompleted() { session.playerCommandBridge.sendImaEvent(ImaAllAdsCompleted()) }
    override fun contentPauseRequested() {
        session.playerCommandBridge.sendImaEvent(ImaContentPauseRequested())
        // Set before the views are reordered, so that pauseAdContainer, called from the start and
        // error handlers, will pause the container from now on.
        session.isAdContainerInFront = true
        session.playerView.get()?.bringAdContainerToFront()
    }
    override fun contentResumeRequested() {
        session.playerCommandBridge.sendImaEvent(ImaContentResumeRequested())
        // Cleared when content resumes, so pauseAdContainer does nothing until the next content
        // pause request.
        session.isAdContainerInFront = false
        session.playerView.get()?.bringPlayerWebViewToFront()
    }
    /**
     * Entering and exiting fullscreen both raise the same fullscreen-requested event on the player
     * view, if the view is still alive.
     */
    override fun onEnterFullscreen() { session.playerView.get()?.triggerFullscreenRequestedEvent() }
    override fun onExitFullscreen() { session.playerView.get()?.triggerFullscreenRequestedEvent() }
}
