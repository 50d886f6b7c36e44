/*
 * A WebView that hosts the JS player and routes calls from the SDK into it through its controller.
 * The init block sets up the page settings once. loadPlayer first hands the controller every view
 * and listener, then requests a blank page followed by the player URL. The setters then either
 * wrap their value in a typed bridge command sent through the controller's commandBridge or, for
 * the ad tag URL, only store it on the controller.
 */
package com.dailymotion.player.android.sdk.webview

import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.TrackingSetupListener
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.utils.PlayerConfig
import com.dailymotion.player.android.sdk.webview.bridge.BridgeCommand
import com.dailymotion.player.android.sdk.webview.bridge.CustomConfigCommand
import com.dailymotion.player.android.sdk.webview.bridge.PlaybackSpeedCommand
import com.dailymotion.player.android.sdk.webview.bridge.QualityCommand
import com.dailymotion.player.android.sdk.webview.bridge.ScaleModeCommand
import com.dailymotion.player.android.sdk.webview.bridge.SubtitlesCommand

internal class PlayerWebView(
    context: Context,
    val controller: PlayerWebViewController,
    private val debugTag: String,
) : WebView(context) {
    /**
     * JavaScript and DOM storage are on for every instance, and media may start without a user tap
     * on the view.
     */
    init {
        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
    }

    /**
     * Load the player
     */
    suspend fun loadPlayer(
        playerConfig: PlayerConfig?,
        jsPlayerUrl: String,
        playerView: PlayerView,
        trackingSetupListener: TrackingSetupListener?,
        playerListener: PlayerListener?,
        videoListener: VideoListener?,
        adListener: AdListener?,
    ) {
        // Set up the controller
        controller.setUpPlayer(
            playerConfig = playerConfig,
            view = playerView,
            webView = this,
            setupListener = trackingSetupListener,
            playerListener = playerListener,
            videoListener = videoListener,
            adListener = adListener,
        )

        // Keep the renderer at important priority, also while the view is not visible
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false)
        }

        // Load the player url
        Logger.logDebug("[$debugTag] Loading blank url ...")
        // Two loads are queued in a row; loadUrl returns at once, and the player URL load replaces
        // the blank page once it starts.
        loadUrl("about:blank:")
        Logger.logDebug("[$debugTag] Loading JS Player ...")
        loadUrl(jsPlayerUrl)
    }

    /**
     * Generic path for any BridgeCommand, returning whatever the bridge's send returns; the typed
     * setters below go through the same bridge.
     */
    fun send(command: BridgeCommand) = controller.commandBridge.send(command)

    /**
     * Set the custom ad tag url
     */
    fun setCustomAdTagUrl(adTagUrl: String) {
        // No command is sent here; the value only sits on the controller until the controller
        // itself reads adTagUrl.
        controller.adTagUrl = adTagUrl
    }

    /**
     * The map is wrapped as it is in a CustomConfigCommand, with no filtering or merging with
     * earlier calls.
     */
    fun setCustomConfig(customConfig: Map<String, String>) {
        controller.commandBridge.send(
            command = CustomConfigCommand(customConfig = customConfig),
        )
    }

    /**
     * The speed is passed on without any range check, so limits, if any, are enforced on the
     * player side of the bridge.
     */
    fun setPlaybackSpeed(speed: Double) {
        controller.commandBridge.send(
            command = PlaybackSpeedCommand(speed = speed),
        )
    }

    /**
     * Set the quality
     */
    fun setQuality(wantedQuality: String) {
        // The quality string is not checked here, so an unknown value still reaches the bridge as
        // a QualityCommand.
        controller.commandBridge.send(
            command = QualityCommand(wantedQuality = wantedQuality),
        )
    }

    /**
     * Set the scale mode
     */
    fun setScaleMode(wantedScaleMode: String) {
        // As with quality, the scale mode string is forwarded unchecked inside a ScaleModeCommand.
        controller.commandBridge.send(
            command = ScaleModeCommand(wantedScaleMode = wantedScaleMode),
        )
    }

    /**
     * Set the subtitle
     */
    fun setSubtitles(wantedSubtitle: String) {
        // The subtitle string is forwarded unchecked inside a SubtitlesCommand.
        controller.commandBridge.send(
            command = SubtitlesCommand(wantedSubtitle = wantedSubtitle),
        )
    }
}
