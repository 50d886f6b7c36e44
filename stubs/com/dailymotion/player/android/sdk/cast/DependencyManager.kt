// Stand-in for the Dailymotion Cast sdk's factory (not served here): plain cast objects that never reach a receiver.
package com.dailymotion.player.android.sdk.cast

import android.content.Context
import com.dailymotion.player.android.sdk.cast.controls.CastControlsView
import com.dailymotion.player.android.sdk.cast.controls.CastControlsViewController

internal object DependencyManager {
    fun createCastManager(context: Context): CastManager = CastManager()

    fun createCastControlsView(context: Context): CastControlsView = CastControlsView(context)

    fun createCastControlsViewController(context: Context): CastControlsViewController = CastControlsViewController()
}
