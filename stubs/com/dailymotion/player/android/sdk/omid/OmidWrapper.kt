// Stand-in for the Dailymotion player SDK's OMID wrapper (the SDK is not served here): whether OMID is on, and the
// manager that receives player events.
package com.dailymotion.player.android.sdk.omid

import com.dailymotion.player.android.sdk.ads.omid.OmidManager

internal class OmidWrapper(
    val enabled: Boolean,
    val eventHandler: OmidManager
)
