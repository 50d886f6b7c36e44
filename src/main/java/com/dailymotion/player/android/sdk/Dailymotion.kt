package com.dailymotion.player.android.sdk

import android.content.Context
import android.webkit.WebView

import com.dailymotion.player.android.sdk.ads.DailymotionAds
import com.dailymotion.player.android.sdk.cast.DailymotionCast
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.timeout.AdaptiveTimeOutPolicy
import com.dailymotion.player.android.sdk.timeout.TimeOutPolicy
import com.dailymotion.player.android.sdk.utils.PublicApi
import com.dailymotion.player.android.sdk.webview.error.PlayerError

/**
 * Entry point of the Dailymotion Android sdk (to load and interact with players).
 */
@PublicApi
object Dailymotion {
    /**
     * Created once per process because this is an object; every player shares the same policy
     * instance.
     */
    private val timeOutPolicy: TimeOutPolicy = AdaptiveTimeOutPolicy(2)

    /**
     * The cast only succeeds because the property above is built as AdaptiveTimeOutPolicy;
     * changing that initializer to another TimeOutPolicy fails here at class initialization.
     */
    private val playerViewFactory =
        PlayerSetupCoordinator(timeOutPolicy as AdaptiveTimeOutPolicy)

    /**
     * Reassigned as a whole list rather than mutated, so readers holding the old reference keep a
     * stable snapshot.
     */
    internal var watcherList: List<Any> = ArrayList()

    /**
     * Keeps WebView remote debugging disabled.
     */
    init {
        // Runs on first access to this object, before any player is created, so debugging stays
        // off for every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    /**
     * Creates a new player view, delivered through [playerSetupListener].
     *
     * @param playerId this is the unique identifier of the player we want to instantiate.
     * @param videoId this is the unique identifier of the video we want to load.
     * @param playlistId The [playlistId] parameter allows you to embed a content playlist,
     * instead of a single video.
     * @param playerParameters see [PlayerParameters] for more details.
     * @param eventListener see [PlayerListener] for more details.
     * @param videoListener see [VideoListener] for more details.
     * @param adListener see [AdListener] for more details.
     * @param setupListener callback providing [PlayerView] instance.
     *
     */
    fun createPlayer(
        context: Context,
        playerId: String,
        videoId: String? = null,
        playlistId: String? = null,
        playerParameters: PlayerParameters = PlayerParameters(),
        eventListener: PlayerListener? = null,
        videoListener: VideoListener? = null,
        adListener: AdListener? = null,
        setupListener: PlayerSetupListener
    ) {
        // Setup is asynchronous; the result arrives only through playerSetupListener, never as a
        // return value.
        playerViewFactory.setupPlayer(
            context = context,
            playerId = playerId,
            videoId = videoId,
            playlistId = playlistId,
            playerParameters = playerParameters,
            playerListener = eventListener,
            videoListener = videoListener,
            adListener = adListener,
            playerSetupListener = setupListener
        )
    }

    /**
     * Returns the SDK version name and code.
     */
    fun version(): String {
        // Hard-coded, so it must be updated by hand with each release.
        return "1.2.7 (43)"
    }

    /**
     * Set the SDK log output thresholds.
     */
    fun setLogLevel(vararg args: LogLevel) {
        // Replaces the previous thresholds rather than adding to them; duplicates collapse through
        // the set, and calling with no arguments leaves no levels enabled.
        Logger.levels.apply {
            clear()
            addAll(args.toSet())
        }
    }

    /**
     * Evaluated on every read, so the warning is logged each time the ads module is missing.
     */
    fun isAdsSdkAvailable(): Boolean =
        try {
            // A missing optional module surfaces as NoClassDefFoundError when its class is first
            // touched, which is why the check is wrapped here.
            DailymotionAds.isAvailable()
        } catch (e: NoClassDefFoundError) {
            Logger.logWarning(
                "Missing Dailymotion Ads sdk dependency! Please be sure to include it before invoking any method related to ads.",
                "dm_android_sdk"
            )
            false
        }

    fun isCastSdkAvailable(): Boolean =
        try {
            // Same detection as for ads: the cast module is optional and its absence is reported
            // as false.
            DailymotionCast.isAvailable()
        } catch (e: NoClassDefFoundError) {
            Logger.logWarning(
                "Missing Dailymotion Cast sdk dependency! Please be sure to include it before invoking any method related to cast.",
                "dm_android_sdk"
            )
            false
        }

    /**
     * Callback for dealing with player setup results.
     */
    @PublicApi
    interface PlayerSetupListener {
        /**
         * Invoked once the player is successfully created, allowing the [player]
         * to be used or to be filled in a view hierarchy.
         *
         * @param player the newly created player, containing the Dailymotion player.
         */
        fun onPlayerSetupSuccess(player: PlayerView)

        /**
         * Invoked if any failure occurs during the initialization task.
         */
        fun onPlayerSetupFailed(error: PlayerError)
    }
}
