/*
 * Builds the CastWrapper a PlayerView starts with: a real cast manager and CastHelper callbacks
 * when the cast SDK is available, otherwise a wrapper whose manager and callbacks are both null.
 */
package com.dailymotion.player.android.sdk

import android.content.Context
import com.dailymotion.player.android.sdk.cast.DependencyManager
import com.dailymotion.player.android.sdk.chromecast.CastHelper
import com.dailymotion.player.android.sdk.chromecast.CastWrapper

internal object CastWrapperFactory {
	fun createCastWrapper(context: Context) =
		if (Dailymotion.isCastSdkAvailable()) {
			CastWrapper(
				castManager = DependencyManager.createCastManager(context),
				callbacks = CastHelper(),
			)
		} else {
			CastWrapper(
				castManager = null,
				callbacks = null,
			)
		}
}
