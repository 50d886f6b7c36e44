// Stand-in for the Dailymotion player SDK's fullscreen dialog (the SDK is not served here): a full-screen dialog
// that takes the player view out of its place while shown, and puts it back when dismissed.
package com.dailymotion.player.android.sdk.webview.fullscreen

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.Orientation
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.R

internal class FullscreenPlayerWebViewDialogFragment : DialogFragment() {
    private var playerView: PlayerView? = null
    private var originalParent: ViewGroup? = null
    private var originalIndex = 0
    private var originalLayoutParams: ViewGroup.LayoutParams? = null
    private var previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        FullscreenState.dialogFragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dm_sdk_fragment_dialog_fullscreen_player_webview, container, false)
        val player = FullscreenState.playerView ?: return root
        playerView = player
        originalParent = player.parent as? ViewGroup
        originalParent?.let {
            originalIndex = it.indexOfChild(player)
            originalLayoutParams = player.layoutParams
            it.removeView(player)
        }
        root.findViewById<ViewGroup>(R.id.rootContainer)!!
            .addView(player, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        activity?.let {
            previousOrientation = it.requestedOrientation
            it.requestedOrientation = when (FullscreenState.orientation ?: FullscreenState.defaultOrientation) {
                Orientation.Landscape -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                Orientation.Portrait -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }
        player.notifyFullscreenChanged()
        return root
    }

    override fun onDestroyView() {
        playerView?.let { player ->
            (player.parent as? ViewGroup)?.removeView(player)
            originalParent?.addView(player, originalIndex, originalLayoutParams)
            player.notifyFullscreenChanged()
        }
        activity?.requestedOrientation = previousOrientation
        FullscreenState.orientation = null
        playerView = null
        originalParent = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (FullscreenState.dialogFragment === this) FullscreenState.dialogFragment = null
        super.onDestroy()
    }

    fun exitFullscreenDialogFragment() {
        dismissAllowingStateLoss()
    }
}
