/*
 * Turns a player state reported by the web player into a cast session: it first runs on an IO
 * coroutine, stopping early when the reported video id equals manager.castMedia's id, and
 * otherwise fetching the video's mode and media_type from the Dailymotion API. On the main thread
 * it then builds a CastMedia from the state and that metadata and stores it in manager.castMedia.
 * It prepares the controls view and the controller cached in manager.controlsController, binds a
 * CastSessionCallback and starts the cast. On each path it handles directly, it releases
 * manager.lock and posts callback.finishCastFlow(); failure paths go through
 * CastWrapper.unlockAndNotify instead.
 */
package com.dailymotion.player.android.sdk.chromecast

import android.net.Uri
import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.cast.CastMedia
import com.dailymotion.player.android.sdk.cast.DependencyManager
import com.dailymotion.player.android.sdk.webview.PlayerStateListener
import com.dailymotion.player.android.sdk.webview.PlayerWebViewController
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Installed as playerSession.playerStateListener by CastStartTask, so it runs once the web player
 * answers a PlayerStateCommand.
 */
internal class CastPlayerStateListener(
    private val logTag: String,
    private val manager: CastWrapper,
    private val callback: CastErrorCallback,
    private val playerSession: PlayerWebViewController
) : PlayerStateListener {
    override fun onPlayerStateReceived(playerView: PlayerView, playerState: PlayerEvent.PlayerState) {
        Logger.logDebug("==> $logTag Retrieving player state SUCCESS")
        // A new scope on Dispatchers.IO keeps the blocking HTTP read below off the calling thread;
        // the scope is not tied to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            // When manager.castMedia is null and the state has no video id, both sides are null,
            // so this also takes the early exit.
            if (manager.castMedia?.videoId == playerState.videoId) {
                Logger.logDebug("==> $logTag Trying to setup the same cast media. Stopping process.")
                manager.lock.unlock()
                Logger.logDebug("==> $logTag Unlock mutex")
                // finishCastFlow is always posted to the main thread, even though this branch runs
                // on IO.
                CoroutineScope(Dispatchers.Main).launch {
                    callback.finishCastFlow()
                }
                return@launch
            }

            Logger.logDebug("==> $logTag Retrieving video metadata ...")
            val videoId = playerState.videoId
            // Joined with commas into the single fields query parameter, so the response should
            // carry only these two keys.
            val requestedFields = listOf(
                "mode",
                "media_type",
            )
            val metadata = if (videoId == null) {
                Logger.logError("VideoMetadata is invalid: missing video id field")
                null
            } else {
                val uri = Uri.parse("https://api.dailymotion.com/").buildUpon().apply {
                    appendPath("video")
                    appendPath(videoId)
                    appendQueryParameter("fields", requestedFields.joinToString(","))
                }.build()
                // Wrapped by Firebase Performance for network tracing; the cast to
                // HttpURLConnection is what allows disconnect() in the finally block.
                val connection =
                    FirebasePerfUrlConnection.instrument(URL(uri.toString()).openConnection()) as HttpURLConnection
                try {
                    // HttpURLConnection throws from inputStream for error status codes, so such
                    // responses end in the catch below rather than in JSON parsing.
                    val json = JSONObject(connection.inputStream.bufferedReader().readText())
                    // A missing key gives null here, and null metadata makes the flow fail rather
                    // than use a default.
                    val mode = if (json.has("mode")) json.getString("mode") else null
                    if (mode == null) {
                        Logger.logError("VideoMetadata is invalid: missing mode id field")
                        null
                    } else {
                        val mediaType = if (json.has("media_type")) json.getString("media_type") else null
                        if (mediaType != null) {
                            VideoMetadata(videoId, mode, mediaType)
                        } else {
                            Logger.logError("VideoMetadata is invalid: missing mediaType field")
                            null
                        }
                    }
                } catch (e: Exception) {
                    Logger.logError("Exception caught while retrieving video metadata: ${e.localizedMessage}")
                    null
                } finally {
                    connection.disconnect()
                }
            }

            // Missing metadata ends the flow here through unlockAndNotify, before any main-thread
            // work.
            if (metadata == null) {
                Logger.logDebug("==> $logTag Retrieving video metadata KO")
                CastWrapper.unlockAndNotify(manager, callback, "Could not retrieve video metadata", logTag)
                return@launch
            }

            Logger.logDebug("==> $logTag Retrieving video metadata SUCCESS")

            // The rest touches views and the cast controller, so it runs on the main thread while
            // this IO coroutine waits for it.
            withContext(Dispatchers.Main) {
                // Without a live cast session no media is built, and the flow ends through the
                // same failure path as missing fields.
                val castMedia: CastMedia? = if (manager.castManager?.castSession != null) {
                    val context = playerView.context
                    // Fields are checked in this order and only the first missing one is logged;
                    // the !! below rely on these checks.
                    when {
                        playerState.videoId == null -> {
                            Logger.logError("Cast media video id is null")
                            null
                        }
                        playerState.videoStreamUrl == null -> {
                            Logger.logError("Cast media url is null")
                            null
                        }
                        playerState.videoTitle == null -> {
                            Logger.logError("Cast media video title is null")
                            null
                        }
                        playerState.videoOwnerScreenName == null -> {
                            Logger.logError("Cast media channel name is null")
                            null
                        }
                        playerState.videoDuration == null -> {
                            Logger.logError("Cast media video duration is null")
                            null
                        }
                        else -> {
                            val posters = playerState.videoPosters
                            // Pick the smallest poster larger than the screen's short side, else the largest one
                            val posterUrl = if (!posters.isNullOrEmpty()) {
                                val displayMetrics = context.resources.displayMetrics
                                val minScreenSize = min(displayMetrics.widthPixels, displayMetrics.heightPixels)
                                // With posters keyed 480, 720 and 1080 and a 1080x2340 screen, the
                                // short side is 1080 and no key is larger, so key 1080 is used; on
                                // a 720-wide screen the candidates are [1080] and 1080 is picked.
                                val largerSizes = posters.keys.filter { it > minScreenSize }
                                val url = if (largerSizes.isNotEmpty()) {
                                    posters[largerSizes.min()]
                                } else {
                                    posters[posters.keys.max()]
                                }
                                // A poster entry whose URL value is null also falls back to the
                                // fixed URL.
                                url ?: "https://s2.dmcdn.net/d/5000001ES-42h/120x120"
                            } else {
                                "https://s2.dmcdn.net/d/5000001ES-42h/120x120"
                            }
                            // The two Boolean arguments come from the metadata: mode equal to
                            // "live" and media_type other than "audio".
                            CastMedia(
                                playerState.videoId!!,
                                playerState.videoTitle!!,
                                playerState.videoOwnerScreenName!!,
                                posterUrl,
                                playerState.videoStreamUrl!!,
                                metadata.mode == "live",
                                metadata.mediaType != "audio",
                                playerState.videoDuration!!.toLong(),
                                0L
                            )
                        }
                    }
                } else {
                    null
                }
                if (castMedia == null) {
                    CastWrapper.unlockAndNotify(manager, callback, "Could create CastMedia", logTag)
                    return@withContext
                }
                // Stored before the controls are set up, so a later state carrying the same video
                // id stops at the check at the top.
                manager.castMedia = castMedia

                Logger.logDebug("==> $logTag Preparing CastControlsView ...")
                // A controls view already registered on playerView is reused; otherwise one is
                // created and registered so later flows find it.
                var castControlsView = playerView.registeredCastControlsView
                if (castControlsView == null) {
                    Logger.logDebug("==> $logTag Creating new CastControlsView")
                    val context = playerView.context
                    castControlsView = DependencyManager.createCastControlsView(context)
                    playerView.registerCastControlsView(castControlsView)
                } else {
                    Logger.logDebug("==> $logTag Re-using existing CastControlsView")
                }

                // The controller is created once and cached on manager, so later flows reuse it.
                val castControlsViewController = manager.controlsController ?: let {
                    val context = playerView.context
                    val viewController = DependencyManager.createCastControlsViewController(context)
                    manager.controlsController = viewController
                    viewController
                }

                // Detaching first clears any earlier binding to this view before it is attached
                // with the new castMedia.
                castControlsViewController.detachFromControlsView(castControlsView)
                castControlsViewController.attachToControlsView(castControlsView, castMedia)
                // A new callback is bound on each flow so that session events refer to this
                // castMedia.
                castControlsViewController.setCallback(
                    CastSessionCallback(
                        logTag,
                        playerSession,
                        playerView,
                        castMedia,
                        manager
                    )
                )

                castControlsViewController.startCastIfNeeded()

                Logger.logDebug("==> $logTag Preparing CastControlsView SUCCESS")

                // The lock is held until the controls are wired and the cast is started, and only
                // then released.
                manager.lock.unlock()
                Logger.logDebug("==> $logTag Unlock mutex")
                CoroutineScope(Dispatchers.Main).launch {
                    callback.finishCastFlow()
                }
            }
        }
    }
}
