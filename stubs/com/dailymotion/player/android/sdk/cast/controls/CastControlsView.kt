// Stand-in for the Dailymotion Cast sdk's controls view (not served here): an empty view.
package com.dailymotion.player.android.sdk.cast.controls

import android.content.Context
import android.widget.FrameLayout

internal class CastControlsView(context: Context) : FrameLayout(context)
