/*
 * Black FrameLayout that holds the player's child views; PlayerView adds each child and records it
 * in one of these three nullable fields, which this class never sets itself.
 */
package com.dailymotion.player.android.sdk

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import com.dailymotion.player.android.sdk.ads.ima.AdContainerView
import com.dailymotion.player.android.sdk.cast.controls.CastControlsView
import com.dailymotion.player.android.sdk.webview.PlayerWebView

internal class PlayerContainerView(context: Context) : FrameLayout(context) {
	var playerWebView: PlayerWebView? = null
	var adContainerView: AdContainerView? = null
	var castControlsView: CastControlsView? = null

	init {
		setBackgroundColor(Color.BLACK)
	}
}
