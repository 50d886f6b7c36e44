/*
 * Keeps the per-session state of one embedded web player and turns the JSON events its page emits
 * into native callbacks. setUpPlayer must run first. It clears the readiness flag, builds the OMID
 * wrapper when the ads SDK is present, wires both bridges to the web view, and stores the view and
 * listeners. handlePlayerEvent then parses each payload, updates the playing, muted and fullscreen
 * flags, and calls the player, video or ad listener. It then passes the raw payload to OMID and
 * the IMA state. Errors route through notifyError according to apiReady, and pauses leave as
 * bridge commands.
 */
package com.dailymotion.player.android.sdk.webview

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.TrackingSetupListener
import com.dailymotion.player.android.sdk.ads.DailymotionAds
import com.dailymotion.player.android.sdk.ads.ima.AdContainerView
import com.dailymotion.player.android.sdk.ads.ima.ImaManager
import com.dailymotion.player.android.sdk.ads.omid.OmidManager
import com.dailymotion.player.android.sdk.cast.DependencyManager
import com.dailymotion.player.android.sdk.chromecast.CastHelper
import com.dailymotion.player.android.sdk.chromecast.CastMediaPreparer
import com.dailymotion.player.android.sdk.chromecast.CastWrapper
import com.dailymotion.player.android.sdk.consent.ConsentManager
import com.dailymotion.player.android.sdk.ima.ImaAdState
import com.dailymotion.player.android.sdk.ima.ImaAdTagCallback
import com.dailymotion.player.android.sdk.ima.ImaCompletionCallback
import com.dailymotion.player.android.sdk.ima.ImaDebugHelper
import com.dailymotion.player.android.sdk.ima.ImaErrorCallback
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.omid.OmidWrapper
import com.dailymotion.player.android.sdk.utils.PlayerConfig
import com.dailymotion.player.android.sdk.webview.bridge.BridgeMessenger
import com.dailymotion.player.android.sdk.webview.bridge.PausePlayerCommand
import com.dailymotion.player.android.sdk.webview.bridge.WebViewBridge
import com.dailymotion.player.android.sdk.webview.error.ErrorFactory
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import com.dailymotion.player.android.sdk.webview.events.AdClickEvent
import com.dailymotion.player.android.sdk.webview.events.AdCompanionsReadyEvent
import com.dailymotion.player.android.sdk.webview.events.AdDurationChangeEvent
import com.dailymotion.player.android.sdk.webview.events.AdImpressionEvent
import com.dailymotion.player.android.sdk.webview.events.AdPauseEvent
import com.dailymotion.player.android.sdk.webview.events.AdPlayEvent
import com.dailymotion.player.android.sdk.webview.events.AdStartEvent
import com.dailymotion.player.android.sdk.webview.events.AdTimeChangeEvent
import com.dailymotion.player.android.sdk.webview.events.ApiReadyEvent
import com.dailymotion.player.android.sdk.webview.events.CriticalPathReadyEvent
import com.dailymotion.player.android.sdk.webview.events.ErrorEvent
import com.dailymotion.player.android.sdk.webview.events.EventCollector
import com.dailymotion.player.android.sdk.webview.events.FullscreenFlagEvent
import com.dailymotion.player.android.sdk.webview.events.FullscreenRequestEvent
import com.dailymotion.player.android.sdk.webview.events.IgnoredEvent
import com.dailymotion.player.android.sdk.webview.events.ImaAdRequestedEvent
import com.dailymotion.player.android.sdk.webview.events.PlayerEndEvent
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent
import com.dailymotion.player.android.sdk.webview.events.PlayerStartEvent
import com.dailymotion.player.android.sdk.webview.events.ScaleModeChangeEvent
import com.dailymotion.player.android.sdk.webview.events.UnknownEvent
import com.dailymotion.player.android.sdk.webview.events.VideoBufferingEvent
import com.dailymotion.player.android.sdk.webview.events.VideoDurationChangeEvent
import com.dailymotion.player.android.sdk.webview.events.VideoEndEvent
import com.dailymotion.player.android.sdk.webview.events.VideoPauseEvent
import com.dailymotion.player.android.sdk.webview.events.VideoPlayEvent
import com.dailymotion.player.android.sdk.webview.events.VideoPlayingEvent
import com.dailymotion.player.android.sdk.webview.events.VideoProgressEvent
import com.dailymotion.player.android.sdk.webview.events.VideoQualitiesReadyEvent
import com.dailymotion.player.android.sdk.webview.events.VideoQualityChangeEvent
import com.dailymotion.player.android.sdk.webview.events.VideoSeekEndEvent
import com.dailymotion.player.android.sdk.webview.events.VideoSeekStartEvent
import com.dailymotion.player.android.sdk.webview.events.VideoStartEvent
import com.dailymotion.player.android.sdk.webview.events.VideoSubtitlesChangeEvent
import com.dailymotion.player.android.sdk.webview.events.VideoSubtitlesReadyEvent
import com.dailymotion.player.android.sdk.webview.events.VideoTimeChangeEvent
import com.dailymotion.player.android.sdk.webview.events.VolumeChangeEvent
import com.dailymotion.player.android.sdk.webview.fullscreen.FullscreenPlayerWebViewDialogFragment
import com.dailymotion.player.android.sdk.webview.fullscreen.FullscreenState
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the state of a [PlayerWebView] session and routes its events.
 *
 * - SDK integrations: [omidWrapper], [imaController], [castWrapper], [imaDebugHelper], [consentManager]
 * - Attached references: [playerView], [playerWebView], and the currently active listeners
 * - Playback/UI state: [playerConfig], [adTagUrl], [videoPlaying], [adWebPlaying],
 *   [playThenPauseOnStart], [fullscreenActive] and [videoMuted]
 * - Shared delivery helpers: [playerCommandBridge], [playerNativeBridge], [playerEventFactory], and [playerErrorFactory]
 * - Misc: [debugTag]
 *
 * Core methods:
 * - [setUpPlayer] — initialises SDK integrations and attaches the bridges
 * - [handlePlayerEvent] — routes every incoming JS event to the appropriate listener
 * - [pauseActiveMedia] — pauses whichever ad or video is currently playing
 * - [prepareCastMedia] — prepares Chromecast media via [CastMediaPreparer]
 */
internal class PlayerWebViewController(
    val playerCommandBridge: BridgeMessenger,
    val playerNativeBridge: WebViewBridge,
    val playerEventFactory: EventCollector,
    val playerErrorFactory: ErrorFactory,
    val consentManager: ConsentManager,
    val imaDebugHelper: ImaDebugHelper,
    val debugTag: String,
) : ControllerHolder {

    // ── SDK integrations ──────────────────────────────────────────────────────────
    var omidWrapper: OmidWrapper? = null
    /**
     * Created lazily by prepareCastMedia and reused after that; seek-end and time-change events
     * copy their position into its castMedia.
     */
    var castWrapper: CastWrapper? = null

    // ── IMA ad state ──────────────────────────────────────────────────────────────
    var imaController: ImaAdState? = null

    // ── Attached PlayerView / PlayerWebView, set in [setUpPlayer] ────────────────────
    var playerView: PlayerView? = null
    /**
     * Used only for the OMID and IMA delivery steps of handlePlayerEvent; while it is null those
     * steps are skipped, but listener dispatch still happens.
     */
    var playerWebView: PlayerWebView? = null

    // ── Listeners, set in [setUpPlayer] ───────────────────────────────────────────
    var setupListener: Dailymotion.PlayerSetupListener? = null
    /**
     * Each listener is nullable and called through a safe call, so an event whose listener is
     * missing is dropped without error.
     */
    var playerListener: PlayerListener? = null
    var videoListener: VideoListener? = null
    var adListener: AdListener? = null
    /**
     * Read when the IMA ad container is created to choose whether ad controls are enabled; a null
     * config leaves the container as built.
     */
    var playerConfig: PlayerConfig? = null

    // ── Playback state ────────────────────────────────────────────────────────────
    var playThenPauseOnStart = false
    /**
     * Becomes true on AdStartEvent and false on AdEnd; pauseActiveMedia checks it only after
     * videoPlaying.
     */
    var adWebPlaying = false
    /**
     * Becomes true on VideoStartEvent and false on VideoChange only; pauseActiveMedia gives it
     * first priority.
     */
    var videoPlaying = false
    /**
     * Mirrors the page's fullscreen flag; FullscreenRequestEvent reads it to choose between
     * entering and leaving fullscreen.
     */
    var fullscreenActive = false
    /**
     * Overwritten by every VolumeChangeEvent.
     */
    var videoMuted = false
    /**
     * Copied into a local at the start of step 4 of handlePlayerEvent, so a change made while one
     * event is being routed does not affect that event.
     */
    var adTagUrl: String? = null
    /** Receives [PlayerEvent.PlayerState] events; reset in [setUpPlayer]. */
    var playerStateListener: PlayerStateListener? = null

    /**
     * Returns playerCommandBridge itself, so commands sent under either name go to the same
     * bridge.
     */
    val commandBridge: BridgeMessenger get() = playerCommandBridge

    // ── API readiness ─────────────────────────────────────────────────────────────
    val apiReady = AtomicBoolean(false)

    /**
     * Resets the API readiness flag, initialises the ad SDK integrations when available,
     * attaches the bridges to [webView] and stores the view references and listeners.
     */
    suspend fun setUpPlayer(
        playerConfig: PlayerConfig?,
        view: PlayerView,
        webView: PlayerWebView,
        setupListener: TrackingSetupListener?,
        playerListener: PlayerListener?,
        videoListener: VideoListener?,
        adListener: AdListener?,
    ) {
        // The application context is used for the consent, advertising-info and OMID activation
        // calls below, so they are not tied to the context of the hosting view.
        val appContext: Context = view.context.applicationContext
        consentManager.loadConsentString(appContext)
        // Cleared before the page is attached, so errors from the new load reach
        // onPlayerSetupFailed until an ApiReadyEvent sets the flag again.
        apiReady.set(false)
        if (Dailymotion.isAdsSdkAvailable()) {
            DailymotionAds.fetchAdvertisingInfo(appContext)

            // The OMID wrapper is built once per controller; a later setUpPlayer call keeps the
            // existing wrapper.
            if (Dailymotion.isAdsSdkAvailable() && omidWrapper == null) {
                omidWrapper = OmidWrapper(
                    DailymotionAds.isOmidAvailable(),
                    OmidManager
                ).also { wrapper ->
                    if (wrapper.enabled) {
                        // Activation is skipped when the wrapper reports itself disabled.
                        OmidManager.activateIfNeeded(appContext)
                    }
                }
            }
        }
        this.playerConfig = playerConfig

        // The callback receives this controller, and it is set before attachTo so the bridge has
        // its receiver in place when the web view is attached.
        playerNativeBridge.callback = NativeBridgeCallback(this)
        playerNativeBridge.attachTo(webView)

        // Wire webView reference in the command bridge
        playerCommandBridge.setWebView(webView)

        // Cleared on every setup, so a state listener from an earlier session gets no PlayerState
        // events from this one; it must be assigned again after setUpPlayer.
        this.playerStateListener = null

        // On first setup handlePlayerEvent drops every event until this assignment, because it
        // returns when playerView is null.
        this.playerView = view
        this.playerWebView = webView
        this.setupListener = setupListener
        this.playerListener = playerListener
        this.videoListener = videoListener
        this.adListener = adListener
    }

    // ── Active-media pause fallback chain ────────────────────────────────────────────

    /**
     * Pauses whichever medium is currently active.
     *
     * Fallback chain:
     * 1. [videoPlaying] → pause native video
     * 2. [adWebPlaying] → pause web-rendered ad
     * 3. [imaController].[ImaAdState.adPlaying] → pause native IMA ad
     *
     * Returns `true` if a pause command was actually sent, `false` if nothing was playing.
     */
    fun pauseActiveMedia(): Boolean {
        // Only the first matching branch runs. With videoPlaying and adWebPlaying both true, only
        // the video branch runs and IMA is not paused. Both ad branches pause IMA and also send
        // the web pause command.
        when {
            videoPlaying -> {
                Logger.logDebug("==> [$debugTag] Pausing video")
                sendPauseCommand()
                return true
            }
            adWebPlaying -> {
                Logger.logDebug("==> [$debugTag] Pausing web ad")
                imaController?.pause()
                sendPauseCommand()
                return true
            }
            // Reached only when neither flag is set but the native IMA ad reports playing; a null
            // imaController makes the comparison false, so the method returns false.
            imaController?.adPlaying == true -> {
                Logger.logDebug("==> [$debugTag] Pausing ima native ad")
                imaController?.pause()
                sendPauseCommand()
                return true
            }
            else -> return false
        }
    }

    /**
     * Sends a new PausePlayerCommand through the command bridge; pauseActiveMedia and the
     * play-then-pause handling both use it.
     */
    fun sendPauseCommand() {
        playerCommandBridge.send(PausePlayerCommand())
    }

    // ── Event handling ───────────────────────────────────────────────────────────────

    /**
     * Central event router: parses [eventPayload] into a typed [PlayerEvent] via [EventCollector],
     * updates state fields ([videoPlaying], [adWebPlaying], [videoMuted], [fullscreenActive]),
     * and forwards the event to the attached player/video/ad callback.
     */
    fun handlePlayerEvent(eventPayload: String) {
        // Nothing is dispatched or forwarded while no player view is attached.
        val view = playerView ?: return

        // Step 1: parse into a typed event
        val event = playerEventFactory.parse(eventPayload)

        // Step 2: dispatch to the appropriate listener
        when (event) {
            is ApiReadyEvent -> {
                // From here on notifyError reports through onPlayerError instead of
                // onPlayerSetupFailed.
                apiReady.set(true)
                // Prepare Chromecast if available
                if (Dailymotion.isCastSdkAvailable()) {
                    // With the cast SDK present, the setup listener is handed to prepareCastMedia
                    // instead of being notified directly here.
                    prepareCastMedia(
                        setupListener,
                        view,
                        "[$debugTag] [ApiReady]",
                    )
                } else {
                    setupListener?.onPlayerSetupSuccess(view)
                }
            }

            is PlayerEndEvent -> {
                playerListener?.onPlayerEnd(view)
            }

            is ErrorEvent -> {
                // The factory turns the parsed error event into a PlayerError; whether it reaches
                // the setup or the player listener depends on apiReady.
                notifyError(playerErrorFactory.create(event))
            }

            is CriticalPathReadyEvent -> {
                playerListener?.onPlayerCriticalPathReady(view)
            }

            is PlayerEvent.PlaybackPermission -> {
                playerListener?.onPlayerPlaybackPermission(view, event)
            }

            is PlayerEvent.PlayerState -> {
                // Goes only to playerStateListener, which setUpPlayer resets to null.
                playerStateListener?.onPlayerStateReceived(view, event)
            }

            is ScaleModeChangeEvent -> {
                playerListener?.onPlayerScaleModeChange(view, event.scaleMode)
            }

            is PlayerStartEvent -> {
                playerListener?.onPlayerStart(view)
            }

            is VolumeChangeEvent -> {
                // The muted flag is stored before the callback, so a listener that reads
                // videoMuted sees the new value.
                videoMuted = event.muted
                playerListener?.onPlayerVolumeChange(view, event.volume, event.muted)
            }

            is PlayerEvent.VideoChange -> {
                // A new video resets videoPlaying until its own VideoStartEvent, so
                // pauseActiveMedia does not target the previous video.
                videoPlaying = false
                playerListener?.onPlayerVideoChange(view, event)
                // Update Cast state to reflect new video
                if (Dailymotion.isCastSdkAvailable()) {
                    // An active cast session switches the view to cast mode; media preparation for
                    // the new video runs with or without a session.
                    if (castWrapper?.isCastSessionActive() == true) {
                        view.enterCastMode()
                    }
                    // No setup listener is passed, so preparing media for a changed video does not
                    // report setup success again.
                    prepareCastMedia(
                        null,
                        view,
                        "[$debugTag] [VideoChange]",
                    )
                }
            }

            is FullscreenFlagEvent -> {
                // Only records the flag; FullscreenRequestEvent decides what to do with it.
                fullscreenActive = event.fullscreen
            }

            is FullscreenRequestEvent -> {
                // When not fullscreen, the view is stored in FullscreenState and a new dialog
                // fragment is handed to the app to show. When already fullscreen, the current
                // dialog is closed if one exists, and the app is told of the exit.
                if (!fullscreenActive) {
                    FullscreenState.playerView = playerView
                    playerListener?.onFullscreenRequested(FullscreenPlayerWebViewDialogFragment())
                } else {
                    FullscreenState.dialogFragment?.exitFullscreenDialogFragment()
                    playerListener?.onFullscreenExit(view)
                }
            }

            is PlayerEvent.PlaybackSpeedChange -> {
                playerListener?.onPlayerPlaybackSpeedChange(view, event)
            }

            is IgnoredEvent -> {
                // Delivered to OMID and IMA only; not to the app callback.
            }

            is VideoBufferingEvent -> {
                videoListener?.onVideoBuffering(view)
            }

            is VideoDurationChangeEvent -> {
                videoListener?.onVideoDurationChange(view, event.duration)
            }

            is VideoEndEvent -> {
                videoListener?.onVideoEnd(view)
            }

            is VideoPauseEvent -> {
                videoListener?.onVideoPause(view)
            }

            is VideoPlayEvent -> {
                videoListener?.onVideoPlay(view)
            }

            is VideoPlayingEvent -> {
                videoListener?.onVideoPlaying(view)
            }

            is VideoProgressEvent -> {
                videoListener?.onVideoProgress(view, event.position)
            }

            is VideoQualitiesReadyEvent -> {
                videoListener?.onVideoQualitiesReady(view, event.qualities)
            }

            is VideoQualityChangeEvent -> {
                videoListener?.onVideoQualityChange(view, event.qualityInformation)
            }

            is VideoSeekEndEvent -> {
                // When a cast media item exists, a copy carrying the seek position replaces it and
                // the cast controls are updated; with no wrapper or media the update is skipped.
                castWrapper?.castMedia?.copy(position = event.position)?.let { updatedMedia ->
                    castWrapper?.castMedia = updatedMedia
                    castWrapper?.controlsController?.updateCastMediaPlayingPosition(updatedMedia)
                }
                videoListener?.onVideoSeekEnd(view, event.position)
            }

            is VideoSeekStartEvent -> {
                videoListener?.onVideoSeekStart(view, event.position)
            }

            is VideoStartEvent -> {
                // Marked as playing before the play-then-pause check, so pauseActiveMedia sees the
                // video as active.
                videoPlaying = true
                // One-shot. The flag is cleared on first use, so only the first video or ad start
                // after it is set gets paused.
                if (playThenPauseOnStart) {
                    Logger.logDebug("==> [$debugTag] playThenPauseOnStart: video pause")
                    playThenPauseOnStart = false
                    sendPauseCommand()
                }
                videoListener?.onVideoStart(view)
            }

            is VideoSubtitlesChangeEvent -> {
                videoListener?.onVideoSubtitlesChange(view, event.currentSubtitles)
            }

            is VideoSubtitlesReadyEvent -> {
                videoListener?.onVideoSubtitlesReady(view, event.subtitles)
            }

            is VideoTimeChangeEvent -> {
                // Same cast position update as for seek end, run on every time change so the cast
                // controls follow playback.
                castWrapper?.castMedia?.copy(position = event.time)?.let { updatedMedia ->
                    castWrapper?.castMedia = updatedMedia
                    castWrapper?.controlsController?.updateCastMediaPlayingPosition(updatedMedia)
                }
                videoListener?.onVideoTimeChange(view, event.time)
            }

            is AdClickEvent -> {
                adListener?.onAdClick(view)
            }

            is AdCompanionsReadyEvent -> {
                adListener?.onAdCompanionsReady(view)
            }

            is AdDurationChangeEvent -> {
                adListener?.onAdDurationChange(view, event.duration)
            }

            is PlayerEvent.AdEnd -> {
                // Clears the web ad flag that AdStartEvent sets.
                adWebPlaying = false
                adListener?.onAdEnd(view, event)
            }

            is AdImpressionEvent -> {
                adListener?.onAdImpression(view)
            }

            is PlayerEvent.AdLoaded -> {
                adListener?.onAdLoaded(view, event)
            }

            is AdPauseEvent -> {
                adListener?.onAdPause(view)
            }

            is AdPlayEvent -> {
                adListener?.onAdPlay(view)
            }

            is AdStartEvent -> {
                // Set before the play-then-pause check; unlike the video case, the ad case also
                // pauses IMA before sending the web pause command.
                adWebPlaying = true
                if (playThenPauseOnStart) {
                    Logger.logDebug("==> [$debugTag] playThenPause: pause ad web")
                    playThenPauseOnStart = false
                    imaController?.pause()
                    sendPauseCommand()
                }
                adListener?.onAdStart(view, event.type, event.position)
            }

            is AdTimeChangeEvent -> {
                adListener?.onAdTimeChange(view, event.time)
            }

            is PlayerEvent.AdReadyToFetch -> {
                adListener?.onAdReadyToFetch(view, event)
            }

            is ImaAdRequestedEvent -> {
                // Lazily create the IMA ad state and register its ad container view.
                // Created once per controller: later ad-requested events reuse the existing
                // imaController. A null controller stays null when the ads SDK is absent, so every
                // imaController?. call below becomes a no-op.
                if (Dailymotion.isAdsSdkAvailable() && imaController == null) {
                    val imaState = ImaAdState(
                        enabled = DailymotionAds.isImaAvailable(),
                        imaManager = ImaManager,
                        playerView = view,
                        playerCommandBridge = playerCommandBridge,
                        debugTag = debugTag,
                    )

                    val adContainerView = AdContainerView(view.context)
                    // A null config or null controlsEnabled leaves the container's controls as
                    // constructed.
                    when (playerConfig?.controlsEnabled) {
                        true -> adContainerView.enableAdsControls()
                        false -> adContainerView.disableAdsControls()
                        null -> {}
                    }
                    // The container is registered with the view even when IMA is unavailable; only
                    // the initialisation below depends on imaAvailable.
                    view.registerAdContainerView(adContainerView, imaState)
                    if (imaState.imaAvailable) {
                        Logger.logDebug("[${imaState.debugTag}] ImaWrapper Player configuration? ${playerConfig}")
                        // A weak reference lets imaState reach the container without keeping it
                        // alive by itself.
                        imaState.adContainerRef = WeakReference(adContainerView)
                        imaState.imaManager.initialize(
                            adContainerView,
                            ImaCompletionCallback(imaState),
                            ImaErrorCallback(imaState),
                            ImaAdTagCallback(imaState),
                        )
                    }
                    // Assigned after construction and registration, so later ImaAdRequested events
                    // skip this whole block.
                    this.imaController = imaState
                }
                // A pending play-then-pause is handed to the IMA state with PlayThenPauseCallback;
                // the flag itself stays set for the start events to clear.
                if (playThenPauseOnStart) {
                    val ctrl = imaController
                    if (ctrl != null) {
                        ctrl.onPauseResult = PlayThenPauseCallback(this)
                        ctrl.pauseOnStart = true
                    }
                }
            }

            is UnknownEvent, null -> {}
        }

        // Step 3: deliver the event JSON to OMID, only while a web view is attached
        val webView = playerWebView ?: return
        // OMID receives the original payload, never the overridden one, and only when the wrapper
        // is enabled.
        omidWrapper?.let { omid ->
            if (omid.enabled) {
                omid.eventHandler.onPlayerEvent(webView, eventPayload)
            }
        }

        // Step 4: deliver the event to IMA; an ima_ad_requested event gets the overriding ad tag URL when one is set.
        val adTag = adTagUrl
        // Both must hold: an override URL is set and the payload is an ad-requested event.
        // Otherwise the unchanged payload goes to IMA.
        if (adTag != null && imaDebugHelper.isAdRequestedDebugEvent(eventPayload)) {
            // The override JSON is built only from the ad tag and VAST_LOAD_TIMEOUT; nothing from
            // the incoming payload is carried over.
            val modifiedPayload = imaDebugHelper.buildAdRequestedOverrideJson(adTag, VAST_LOAD_TIMEOUT)
            Logger.logDebug("[$debugTag] Override PlayerWeb adTagUrl. Use instead: $adTag")
            imaController?.let { ctrl ->
                if (ctrl.imaAvailable) {
                    ctrl.imaManager.onPlayerEvent(webView, modifiedPayload)
                }
            }
        } else {
            // Without an IMA state, or when IMA is unavailable, the event is not forwarded to IMA
            // at all.
            imaController?.let { ctrl ->
                if (ctrl.imaAvailable) {
                    ctrl.imaManager.onPlayerEvent(webView, eventPayload)
                }
            }
        }
    }

    // ── WebView error handlers ───────────────────────────────────────────────────────

    /** Reports a resource loading error received by the WebView. */
    fun onReceivedError(request: WebResourceRequest?, error: WebResourceError?) {
        // Both arguments are nullable and passed to the factory as they are; the log prints null
        // when error is missing.
        val playerError = playerErrorFactory.createFromWebResourceError(request, error)
        Logger.logError("WebView received an error: ${error?.description}")
        notifyError(playerError)
    }

    /** Reports an HTTP error received by the WebView. */
    fun onReceivedHttpError(request: WebResourceRequest?, response: WebResourceResponse?) {
        // Same path as onReceivedError: build the error, log the status code, then route it
        // through notifyError.
        val error = playerErrorFactory.createFromHttpError(request, response)
        Logger.logError("WebView received an HTTP error: ${response?.statusCode}")
        notifyError(error)
    }

    // ── Internal helpers ─────────────────────────────────────────────────────────────

    /**
     * Delivers [error] to the appropriate callback based on whether the player API is ready.
     * Post-ready: [PlayerListener.onPlayerError]. Pre-ready: [Dailymotion.PlayerSetupListener.onPlayerSetupFailed].
     */
    fun notifyError(error: PlayerError) {
        // Before ApiReady an error counts as a setup failure; after it, as a runtime error.
        // Runtime delivery also needs a non-null playerView, or the error is dropped.
        if (apiReady.get()) {
            playerView?.let { v -> playerListener?.onPlayerError(v, error) }
        } else {
            setupListener?.onPlayerSetupFailed(error)
        }
    }

    /**
     * Builds a preparation callback and the cast wrapper, then runs CastMediaPreparer on an IO
     * coroutine. The method returns before preparation ends, and the callback fires later.
     */
    fun prepareCastMedia(
        listener: Dailymotion.PlayerSetupListener?,
        view: PlayerView,
        logPrefix: String,
    ) {
        // Returns without creating the callback or wrapper when the cast SDK is missing.
        if (!Dailymotion.isCastSdkAvailable()) return
        val callback = CastPreparedCallback(
            setupListener = listener,
            playerView = view,
            logPrefix = logPrefix,
        )
        // Lazily create the cast wrapper on first use.
        val wrapper = castWrapper ?: (
            if (Dailymotion.isCastSdkAvailable()) {
                // Stored in castWrapper by the also block, so later calls and the seek and time
                // updates share this wrapper.
                CastWrapper(DependencyManager.createCastManager(view.context), CastHelper())
            } else {
                CastWrapper(null, null)
            }
            ).also { castWrapper = it }

        Logger.logDebug("$logPrefix prepareCastMedia ...")
        // A new scope on the IO dispatcher is made per call; the preparer also receives this
        // controller as a parameter.
        CoroutineScope(Dispatchers.IO).launch {
            CastMediaPreparer(callback, wrapper, this@PlayerWebViewController, logPrefix).prepare()
        }
    }

    companion object {
        // VAST load timeout sent with the overridden ima_ad_requested event.
        const val VAST_LOAD_TIMEOUT = 7990L
    }
}
