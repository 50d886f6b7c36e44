/*
 * Public view that hosts the player inside a replaceable PlayerContainerView, whose children are
 * the web view, ad container and cast controls, and whose z-order it rearranges for ads and cast.
 * Playback and setting commands go through tryToPerformCommand, which drops them after destroy or
 * while isPlayerWebViewReady is false, so a command issued before setup finishes is lost, not
 * queued. initialize runs a PlayerInitializer on the main dispatcher unless the view is already
 * destroyed. destroy mutes and pauses, detaches the bridge, drops the controller's references,
 * destroys the web view and clears tracker events.
 */
package com.dailymotion.player.android.sdk

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.dailymotion.player.android.sdk.ads.ima.AdContainerView
import com.dailymotion.player.android.sdk.chromecast.CastWrapper
import com.dailymotion.player.android.sdk.cast.controls.CastControlsView
import com.dailymotion.player.android.sdk.ima.ImaWrapper
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.tracker.EventTracker
import com.dailymotion.player.android.sdk.utils.PublicApi
import com.dailymotion.player.android.sdk.webview.PlayerWebView
import com.dailymotion.player.android.sdk.webview.WebViewFactory
import com.dailymotion.player.android.sdk.webview.bridge.LoopCommand
import com.dailymotion.player.android.sdk.webview.bridge.MuteCommand
import com.dailymotion.player.android.sdk.webview.bridge.WebViewBridge
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Main view used to embed a Dailymotion player.
 *
 * The player web view, the ad container and the cast controls are hosted in an internal
 * container view, which can be replaced at runtime.
 */
@PublicApi
class PlayerView(context: Context) : FrameLayout(context) {

	internal var playerId: String? = null

	internal var videoId: String? = null

	/**
	 * Replaced by registerContainerView; the three getters below read through it, so they always
	 * reflect whichever container is current.
	 */
	internal var containerView: PlayerContainerView = PlayerContainerView(context)
	internal val adContainerView: AdContainerView?
		get() = containerView.adContainerView
	internal val playerWebView: PlayerWebView?
		get() = containerView.playerWebView
	internal val registeredCastControlsView: CastControlsView?
		get() = containerView.castControlsView

	/**
	 * Created at construction; when the cast SDK is absent its cast manager and callbacks are
	 * null.
	 */
	internal var castWrapper: CastWrapper = CastWrapperFactory.createCastWrapper(context)

	internal var tracker: EventTracker? = null

	/**
	 * Gates every command in tryToPerformCommand; in this file it is only ever written by destroy,
	 * which sets it back to false.
	 */
	internal val isPlayerWebViewReady = AtomicBoolean(false)
	/**
	 * Never reset once true, so every later command and any initialize coroutine that has not yet
	 * run become no-ops.
	 */
	private val isPlayerDestroyed = AtomicBoolean(false)
	/**
	 * Read to guard cast mode entry and exit and to refuse z-order changes while casting; it is
	 * not written in this file.
	 */
	internal val isInCastMode = AtomicBoolean(false)

	/**
	 * Stored by registerAdContainerView only when the ad view was actually added to the container.
	 */
	internal var imaWrapper: ImaWrapper? = null

	private val webViewFactory: WebViewFactory = WebViewFactory()

	init {
		setBackgroundColor(Color.BLACK)

		containerView.setBackgroundColor(Color.BLACK)

		// The container fills this view so the player children take its full size.
		val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
		addView(containerView, params)
	}

	/**
	 * @ignore
	 */
	public fun destroy() {
		// Teardown runs only if a web view is registered; isPlayerDestroyed is set either way,
		// so commands are ignored afterwards.
		playerWebView?.let { webView ->
			Logger.logDebug("[$debugTag] Destroying PlayerView ...")

			val controller = webView.controller

			// Mute and pause go out before the bridge is detached, while the page can still
			// receive them.
			controller.commandBridge.send(MuteCommand())
			controller.sendPauseCommand()

			// Detaches the bridge from the web view, then the command bridge forgets it, so no
			// command reaches the page after this.
			WebViewBridge.detach(controller.playerWebView)

			controller.commandBridge.setWebView(null)

			// The controller's cast wrapper loses its media and its controls controller is
			// destroyed before the reference is dropped.
			controller.castWrapper?.let {
				it.castMedia = null
				it.controlsController?.destroy()
			}

			// Clears the controller's references to wrappers, views and all four listeners so it
			// holds nothing of this player after teardown.
			controller.castWrapper = null
			controller.imaController = null
			controller.omidWrapper = null
			controller.playerView = null
			controller.playerWebView = null

			controller.setupListener = null
			controller.playerListener = null
			controller.videoListener = null
			controller.adListener = null

			// Blanks the page before destroying the web view.
			webView.loadUrl("about:blank")

			// Removes the web view, ad container and cast controls from the container, then clears
			// the web view and ad fields.
			containerView.removeAllViews()

			containerView.playerWebView = null
			containerView.adContainerView = null

			webView.destroy()

			// Both flags flip here, so the public queries return false and commands are ignored
			// from now on.
			isPlayerWebViewReady.set(false)
			isPlayerDestroyed.set(true)

			Logger.logDebug("[$debugTag] Destroyed PlayerView SUCCESS")
		}
		// Set again outside the let so a view that never got a web view is also marked destroyed.
		isPlayerDestroyed.set(true)

		// The view's own cast wrapper is cleaned only when the cast SDK is present.
		if (Dailymotion.isCastSdkAvailable()) {
			castWrapper.let {
				it.castMedia = null
				it.controlsController?.destroy()
			}
		}

		// A null tracker is skipped.
		tracker?.events?.clear()
	}

	/**
	 * Derived from the identity hash, the same value initialize passes to PlayerInitializer as its
	 * debug tag.
	 */
	private val debugTag = this.hashCode().toString()

	/**
	 * @ignore
	 */
	public fun loadContent(
		videoId: String? = null,
		playlistId: String? = null,
		startTime: Long? = null,
	) {
		// All three arguments may be null; the updater is dropped like any other command if the
		// player is not ready.
		tryToPerformCommand(
			MetadataUpdater(
				this,
				videoId,
				playlistId,
				startTime
			)
		)
	}

	/**
	 * @ignore
	 */
	public fun play() {
		tryToPerformCommand(ResumeAction(this))
	}

	/**
	 * @ignore
	 */
	public fun pause() {
		tryToPerformCommand(PauseAction(this))
	}

	/**
	 * @ignore
	 */
	public fun updateParams(playerParameters: PlayerParameters) {
		tryToPerformCommand(PlayerOptionsApplier(this, playerParameters))
	}

	/**
	 * @ignore
	 */
	public fun setQuality(wantedQuality: String) {
		// If the web view is null the block does nothing, even though the ready check passed.
		tryToPerformCommand { playerWebView?.setQuality(wantedQuality) }
	}

	/**
	 * @ignore
	 */
	public fun setScaleMode(wantedScaleMode: String) {
		tryToPerformCommand { playerWebView?.setScaleMode(wantedScaleMode) }
	}

	/**
	 * @ignore
	 */
	public fun setSubtitles(wantedSubtitle: String) {
		tryToPerformCommand { playerWebView?.setSubtitles(wantedSubtitle) }
	}

	/**
	 * @ignore
	 */
	public fun seekTo(seekTo: Long) {
		tryToPerformCommand(SeekAction(this, seekTo))
	}

	/**
	 * @ignore
	 */
	public fun setPlaybackSpeed(playbackSpeed: Double) {
		tryToPerformCommand(SetPlaybackSpeedAction(this, playbackSpeed))
	}

	/**
	 * @ignore
	 */
	public fun setMute(mute: Boolean) {
		tryToPerformCommand(SetMuteAction(this, mute))
	}

	/**
	 * Check if the video is muted or not
	 * */
	fun isMuted(): Boolean =
		isPlayerWebViewReady.get() && (playerWebView?.controller?.videoMuted == true)

	/**
	 * @ignore
	 */
	public fun setFullscreen(fullscreen: Boolean, orientation: Orientation = Orientation.Landscape) {
		tryToPerformCommand(SetFullscreenAction(this, fullscreen, orientation))
	}

	/**
	 * Check if the player is in fullscreen or not
	 * */
	fun isInFullscreen(): Boolean =
		isPlayerWebViewReady.get() && (playerWebView?.controller?.fullscreenActive == true)

	/**
	 * Sends a "fullscreen_toggle_requested" event to the player.
	 */
	internal fun triggerFullscreenRequestedEvent() {
		// Builds {"event":"fullscreen_toggle_requested"} and hands it straight to the controller's
		// own event handler instead of sending it through the command bridge.
		tryToPerformCommand {
			val fullscreenRequestedEvent = JSONObject().apply {
				put("event", "fullscreen_toggle_requested")
			}
			playerWebView?.controller?.handlePlayerEvent(fullscreenRequestedEvent.toString())
		}
	}

	/**
	 * Notify the player that the fullscreen state has changed.
	 */
	public fun notifyFullscreenChanged() {
		tryToPerformCommand(ToggleStateAction(this))
	}

	public fun shouldLoop(shouldLoop: Boolean) {
		tryToPerformCommand {
			// Sent through the command bridge; a missing web view, controller or bridge makes this
			// a silent no-op.
			playerWebView?.controller?.commandBridge?.send(LoopCommand(shouldLoop))
		}
	}

	public fun getState(callback: PlayerStateCallback) {
		// When the player is not ready the registrar is never run, so the callback is dropped.
		tryToPerformCommand(PlayerStateRegistrar(this, callback))
	}

	/**
	 * @ignore
	 */
	public fun setCustomConfig(customConfig: Map<String, String>) {
		tryToPerformCommand(SetCustomConfigAction(this, customConfig))
	}

	/**
	 * Receives the player state requested with [getState].
	 */
	@PublicApi
	public fun interface PlayerStateCallback {
		/**
		 * Receives the view that was queried together with its state.
		 */
		public fun onPlayerStateReceived(
			playerView: PlayerView,
			playerState: PlayerEvent.PlayerState,
		)
	}

	/**
	 * @ignore
	 */
	internal fun initialize(
		playerId: String,
		videoId: String? = null,
		playlistId: String? = null,
		playerParameters: PlayerParameters = PlayerParameters(),
		playerListener: PlayerListener? = null,
		videoListener: VideoListener? = null,
		adListener: AdListener? = null,
		playerSetupListener: Dailymotion.PlayerSetupListener,
	) {
		val playerViewId = this.hashCode().toString()
		// A new main-thread scope per call; the destroyed flag is rechecked inside so a destroy
		// that happens before the coroutine runs cancels setup.
		CoroutineScope(Dispatchers.Main).launch {
			if (isPlayerDestroyed.get()) return@launch
			PlayerInitializer(
				playerView = this@PlayerView,
				playerId = playerId,
				videoId = videoId,
				debugTag = playerViewId,
				playlistId = playlistId,
				playerParameters = playerParameters,
				playerListener = playerListener,
				videoListener = videoListener,
				adListener = adListener,
				setupListener = playerSetupListener,
			).initialize()
		}
	}

	/**
	 * @ignore
	 */
	internal fun enterCastMode() {
		// Does nothing without the cast SDK or when already casting, so repeated calls are
		// ignored.
		if (!Dailymotion.isCastSdkAvailable() ||
			isInCastMode.get()
		) return

		tryToPerformCommand(CastModeEnabler(this))
	}

	/**
	 * @ignore
	 */
	internal fun exitCastMode() {
		// Mirrors enterCastMode: ignored without the cast SDK or when not casting.
		if (!Dailymotion.isCastSdkAvailable() ||
			!isInCastMode.get()
		) return

		Logger.logDebug("==> [$debugTag] exitCastMode")

		tryToPerformCommand(CastModeDisabler(this))
	}

	/**
	 * @ignore
	 */
	internal fun bringPlayerWebViewToFront() {
		Logger.logDebug("==> [$debugTag] bringPlayerWebViewToFront")

		// Refused while casting so the web view cannot cover the cast controls.
		if (!isInCastMode.get()) {
			containerView.apply {
				playerWebView?.let { bringChildToFront(it) }
			}
		} else {
			Logger.logWarning(
				"Tried to bring player to front while in cast mode.",
				"dm_android_sdk"
			)
		}
	}

	/**
	 * @ignore
	 */
	internal fun bringAdContainerToFront() {
		Logger.logDebug("==> [$debugTag] bringAdContainerToFront")

		if (!isInCastMode.get()) {
			containerView.apply {
				// The ad container goes on top, then the web view is reinserted at index 0, the
				// bottom; with web view, ad and cast controls present the order becomes web view,
				// cast controls, ad.
				adContainerView?.let { bringChildToFront(it) }

				playerWebView?.let {
					removeView(it)
					addView(it, 0)
				}
			}
		} else {
			Logger.logWarning(
				"Tried to bring ad player to front while in cast mode.",
				"dm_android_sdk"
			)
		}
	}

	/**
	 * Public and without the cast mode or readiness checks of bringAdContainerToFront.
	 */
	public fun bringAdContainerToFrontIfNeeded() {
		containerView.apply {
			// children.lastOrNull() is null on an empty container. Unlike bringAdContainerToFront,
			// there is no cast mode or readiness check here.
			if (children.lastOrNull() != adContainerView) {
				adContainerView?.let { bringChildToFront(it) }
			}
		}
	}

	/**
	 * @ignore
	 */
	internal fun bringCastControlsViewToFront() {
		// No cast mode check, unlike the other bring-to-front methods.
		containerView.apply {
			castControlsView?.let { bringChildToFront(it) }
		}
	}

	/**
	 * @ignore
	 */
	internal fun registerContainerView(view: PlayerContainerView) {
		// A view already under another ViewGroup is detached first; under any other parent type it
		// is ignored and containerView stays unchanged. removeAllViews drops the old container,
		// whose children stay attached to it.
		when (val parent = view.parent) {
			null -> {
				removeAllViews()
				addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
				containerView = view
			}

			is ViewGroup -> {
				parent.removeView(view)
				removeAllViews()
				addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
				containerView = view
			}

			else -> Unit
		}
	}

	/**
	 * @ignore
	 */
	internal fun registerPlayerWebView(view: PlayerWebView) {
		// Added last, so the web view lands on top; any previous web view is not removed, only the
		// field is replaced.
		containerView.apply {
			when (val parent = view.parent) {
				null -> {
					addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
					playerWebView = view
				}

				is ViewGroup -> {
					parent.removeView(view)
					addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
					playerWebView = view
				}

				else -> Unit
			}
		}
	}

	/**
	 * @ignore
	 */
	internal fun registerAdContainerView(view: AdContainerView, imaWrapper: ImaWrapper) {
		// Inserted at index 0, under the other children; the else branch returns from the
		// function, so imaWrapper is only stored when the view was added.
		containerView.apply {
			when (val parent = view.parent) {
				null -> {
					addView(
						view,
						0,
						LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
					)
					adContainerView = view
				}

				is ViewGroup -> {
					parent.removeView(view)
					addView(
						view,
						0,
						LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
					)
					adContainerView = view
				}

				else -> return
			}
		}

		this.imaWrapper = imaWrapper
	}

	/**
	 * @ignore
	 */
	internal fun registerCastControlsView(view: CastControlsView) {
		// Also inserted at index 0, below everything already in the container.
		containerView.apply {
			when (val parent = view.parent) {
				null -> {
					addView(
						view,
						0,
						LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
					)
					castControlsView = view
				}

				is ViewGroup -> {
					parent.removeView(view)
					addView(
						view,
						0,
						LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
					)
					castControlsView = view
				}

				else -> Unit
			}
		}

		// Keeps the web view above the newly added cast controls, without the cast mode check
		containerView.apply {
			playerWebView?.let { bringChildToFront(it) }
		}
	}

	/**
	 * The destroyed check comes first, so after destroy the warning names the destroyed player
	 * even though readiness is also false; the block runs synchronously on the caller's thread.
	 */
	internal fun tryToPerformCommand(block: () -> Unit) {
		if (isPlayerDestroyed.get()) {
			Logger.logWarning(
				"Tried to perform command with a destroyed player. Ignoring command.",
				"dm_android_sdk"
			)
			return
		}

		if (isPlayerWebViewReady.get()) {
			block()
		} else {
			Logger.logWarning(
				"Tried to perform command before player is ready. Ignoring command.",
				"dm_android_sdk"
			)
		}
	}
}
