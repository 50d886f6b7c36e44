/*
 * Builds and starts one player instance inside a PlayerView from a suspend call. It replaces the
 * view's event tracker and, when the ads SDK is present, fetches player configuration. It then
 * assembles the player page URL from the ids and PlayerParameters. Next it wires the web view's
 * bridge, client and helpers around a single controller and a single shared state object. Finally
 * it asks the web view to load the player. initialize must run in a coroutine, because the
 * configuration request suspends it until the response arrives.
 */
package com.dailymotion.player.android.sdk

import android.net.Uri

import com.dailymotion.player.android.sdk.cast.CastManager
import com.dailymotion.player.android.sdk.cast.DependencyManager
import com.dailymotion.player.android.sdk.chromecast.CastHelper
import com.dailymotion.player.android.sdk.chromecast.CastWrapper
import com.dailymotion.player.android.sdk.consent.ConsentManager
import com.dailymotion.player.android.sdk.ima.ImaDebugHelper
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.tracker.EventBuilder
import com.dailymotion.player.android.sdk.tracker.EventTracker
import com.dailymotion.player.android.sdk.tracker.InitStartEvent
import com.dailymotion.player.android.sdk.tracker.TrackerSink
import com.dailymotion.player.android.sdk.utils.ConfigRequest
import com.dailymotion.player.android.sdk.utils.PlayerConfig
import com.dailymotion.player.android.sdk.webview.PlayerConfigLoader
import com.dailymotion.player.android.sdk.webview.PlayerWebView
import com.dailymotion.player.android.sdk.webview.PlayerWebViewClient
import com.dailymotion.player.android.sdk.webview.PlayerWebViewController
import com.dailymotion.player.android.sdk.webview.PosterChromeClient
import com.dailymotion.player.android.sdk.webview.bridge.BridgeMessenger
import com.dailymotion.player.android.sdk.webview.bridge.WebViewBridge
import com.dailymotion.player.android.sdk.webview.error.ErrorFactory
import com.dailymotion.player.android.sdk.webview.events.EventCollector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PlayerInitializer(
    private val playerView: PlayerView,
    private val playerId: String,
    private val videoId: String?,
    private val debugTag: String,
    private val playlistId: String?,
    private val playerParameters: PlayerParameters,
    private val playerListener: PlayerListener?,
    private val videoListener: VideoListener?,
    private val adListener: AdListener?,
    private val setupListener: Dailymotion.PlayerSetupListener
) {

    /**
     * Suspends only while the player configuration is fetched; the init-start event is sent
     * without waiting.
     */
    suspend fun initialize() {
        // Empties the sinks of any previous tracker before the tracker is replaced below; on a
        // first call with no tracker this does nothing.
        playerView.tracker?.events?.clear()

        val context = playerView.context.applicationContext
        // The view's hash code, as text, identifies this view in tracking events.
        val playerViewId = playerView.hashCode().toString()

        val tracker = EventTracker(context.applicationContext, playerViewId, playerId, videoId)

        // Adds one TrackerSink per entry of the watcher list, so two watchers give two sinks.
        for (watcher in Dailymotion.watcherList) {
            tracker.events.add(TrackerSink())
        }

        val initStartEvent = InitStartEvent(
            EventBuilder(tracker.appContext, tracker.playerViewId, tracker.playerId, tracker.sessionId)
        )
        // Launched in a new IO scope and not awaited, so the rest of initialization goes on
        // without waiting for this event.
        CoroutineScope(Dispatchers.IO).launch { tracker.sendEvent(initStartEvent) }

        playerView.tracker = tracker

        playerView.playerId = playerId
        playerView.videoId = videoId

        // Stays null when the ads SDK is absent, and loadPlayer then receives null.
        var playerConfig: PlayerConfig? = null
        if (Dailymotion.isAdsSdkAvailable()) {
            Logger.logDebug("[$debugTag] Requesting Player configuration ...")

            val configRequest = ConfigRequest(playerId, listOf("enable_ads_controls"))

            // Runs the network request on the IO dispatcher and resumes here with its result.
            playerConfig = withContext(Dispatchers.IO) { configRequest.execute() }
            Logger.logDebug("[$debugTag] Requested Player configuration? $playerConfig")
        }

        // Uri.Builder percent-encodes each appended key and value. With playerId p1 and videoId
        // v1, the path ends in /player/p1.html and the query starts with video=v1.
        val urlBuilder = Uri.parse("${playerParameters.envUrl.baseUrl}/player/$playerId.html").buildUpon()
        videoId?.let {
            urlBuilder.appendQueryParameter("video", videoId)
        }
        playlistId?.let {
            urlBuilder.appendQueryParameter("playlist", it)
        }
        urlBuilder.appendQueryParameter("startTime", playerParameters.startTime.toString())
        urlBuilder.appendQueryParameter("loop", playerParameters.loop.toString())
        urlBuilder.appendQueryParameter("scaleMode", playerParameters.scaleMode.stringValue)
        urlBuilder.appendQueryParameter("mute", playerParameters.mute.toString())
        // Each entry k to v becomes the parameter customConfig[k]=v, with the brackets
        // percent-encoded.
        playerParameters.customConfig?.let {
            it.forEach { (key, value) ->
                urlBuilder.appendQueryParameter("customConfig[$key]", value)
            }
        }
        // Appended last and never replacing earlier keys, so a key that repeats one of those above
        // appears twice in the query.
        playerParameters.queryStringParameterMap.forEach { (key, value) ->
            urlBuilder.appendQueryParameter(key, value)
        }
        val playerUrl = urlBuilder.build().toString()

        Logger.logDebug("[$debugTag] Creating WebView ...")
        val viewContext = playerView.context

        // Without the Cast SDK, the wrapper gets a null manager and a null helper.
        val castWrapper = if (Dailymotion.isCastSdkAvailable()) {
            val castManager: CastManager = DependencyManager.createCastManager(viewContext)
            CastWrapper(castManager, CastHelper())
        } else {
            CastWrapper(null, null)
        }
        val configLoader = PlayerConfigLoader(playerParameters, castWrapper)
        val eventCollector = EventCollector
        // One state instance is given to both the bridge and the web view client, so they read and
        // write the same values.
        val sharedState = WebViewSharedState()
        val errorFactory = ErrorFactory()
        val consentManager = ConsentManager(debugTag)
        val imaDebugHelper = ImaDebugHelper()
        val bridgeMessenger = BridgeMessenger(debugTag)
        val webViewBridge = WebViewBridge(viewContext, configLoader, sharedState, debugTag)
        // The same controller is handed to the web view and to its client, so page events and
        // commands go through one object.
        val controller = PlayerWebViewController(
            bridgeMessenger, webViewBridge, eventCollector, errorFactory, consentManager, imaDebugHelper, debugTag
        )
        val playerWebView = PlayerWebView(viewContext, controller, debugTag)
        playerWebView.setWebViewClient(PlayerWebViewClient(sharedState, controller, debugTag))
        playerWebView.setWebChromeClient(PosterChromeClient())
        Logger.logDebug("[$debugTag] Created WebView")

        // Marks the view as not ready before the page starts loading.
        playerView.isPlayerWebViewReady.set(false)

        Logger.logDebug("[$debugTag] Initializing JS Player ...")

        // The setup listener is wrapped in a TrackingSetupListener, which also receives the view,
        // the parameters, the web view and the tracker.
        playerWebView.loadPlayer(
            playerConfig = playerConfig,
            jsPlayerUrl = playerUrl,
            playerView = playerView,
            trackingSetupListener = TrackingSetupListener(playerView, debugTag, playerParameters, playerWebView, tracker, setupListener),
            playerListener = playerListener,
            videoListener = videoListener,
            adListener = adListener
        )
    }
}
