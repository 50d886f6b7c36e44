/*
 * Shows one Dailymotion video filling an activity screen. The static openScreen puts the video id
 * and analytics params into an Intent and launches the screen. onScreenReady reads the id back and
 * asks the Dailymotion SDK for a player. The player view arrives through a setup callback, which
 * attaches it to the layout and stores it in videoPlayer. The onResume, onPause and onDestroy
 * overrides use that field to play, pause and release the player, and they do nothing while it is
 * still null.
 */
package com.telranor.sso.gui.screens.video

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import com.telranor.sso.AppApplication
import com.telranor.sso.databinding.VideoDailyMotionScreenBinding
import com.telranor.sso.gui.base.model.BaseModel
import com.telranor.sso.gui.base.screen.BaseScreen
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams
import com.telranor.sso.utils.bridge.ActivityBridge
import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.LogLevel
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError

class VideoDailyMotionScreen : BaseScreen<VideoDailyMotionScreenBinding, BaseModel>() {

    var binding: VideoDailyMotionScreenBinding? = null
    /**
     * Assigned only in onPlayerSetupSuccess, so it stays null if player setup fails.
     */
    private var videoPlayer: PlayerView? = null

    companion object{
        @JvmStatic
        fun openScreen(videoId: String, params: AnalyticsParams){

            // With an empty id nothing is launched, and the caller gets no screen and no error.
            if(videoId.isNotEmpty())
                ActivityBridge.Builder(intentContext, Intent(AppApplication.getActivity(), VideoDailyMotionScreen::class.java))
                    .addExtra("EXTRA_DAILYMOTION_VIDEO_ID", videoId)
                    .addExtra("EXTRA_ANALITYC_PARAMS", params)
                    .build().open()
        }
    }

    override fun getView(inflater: LayoutInflater): VideoDailyMotionScreenBinding {
        return VideoDailyMotionScreenBinding.inflate(inflater)
    }

    override fun onBundle(bundle: Bundle?) {
    }

    override fun getViewModel(owner: LifecycleOwner): BaseModel {
        return BaseModel(owner)
    }

    override fun onScreenReady(binding: VideoDailyMotionScreenBinding, model: BaseModel) {

        val tag: String = "bfan-${Dailymotion.version()}"

        val ID_VIDEO_EXAMPLE = "DAILYMOTION_PLAYER_ID"
        // Null when the extra is absent; the value is passed to the SDK unchanged.
        val videoIdDailyMotion: String? = intent.extras?.getString("EXTRA_DAILYMOTION_VIDEO_ID")

        Dailymotion.setLogLevel(LogLevel.All)
        // The player is delivered through setupListener rather than returned, so attaching it to
        // the layout happens in the callback.
        Dailymotion.createPlayer(
            playerId = ID_VIDEO_EXAMPLE,
            videoId = videoIdDailyMotion,
            playlistId = "",
            context = this,
            setupListener = object : Dailymotion.PlayerSetupListener {
                override fun onPlayerSetupSuccess(player: PlayerView) {

                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    // MATCH_PARENT in both directions makes the player fill itemContainer.
                    binding.itemContainer.addView(player, params)

                    videoPlayer = player

                }

                override fun onPlayerSetupFailed(error: PlayerError) {
                    // A setup failure is only logged here; the loader is not hidden and no error
                    // is shown on screen.
                    Log.e(tag, "Error while creating dailymotion player: ${error.message}")
                }
            },
            eventListener = object : PlayerListener {
                override fun onPlayerStart(playerView: PlayerView) {
                    // The loader is hidden when playback starts, not when the view is attached.
                    binding.generalLoader.root.visibility = View.GONE
                }

                override fun onPlayerError(playerView: PlayerView, error: PlayerError) {
                    // Playback errors go to the screen's error display, unlike setup failures.
                    addShowError(Throwable(error.message))
                }
                override fun onFullscreenRequested(playerDialogFragment: DialogFragment) {
                    // The SDK supplies the fullscreen dialog, and it is shown through this
                    // activity's fragment manager.
                    playerDialogFragment.show(supportFragmentManager, "dmPlayerFullscreenFragment")
                }
            }
        )
    }

    override fun onResume() {
        videoPlayer?.play()
        super.onResume()
    }

    override fun onPause() {
        videoPlayer?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the player before the activity's own teardown runs.
        videoPlayer?.destroy()
        super.onDestroy()
    }

}
