// Stand-in for the Dailymotion Ads sdk's IMA event callback (not served here): the events an IMA ad reports.
package com.dailymotion.player.android.sdk.ads.ima

internal interface ImaCallback {
    fun adClicked()
    fun adComplete()
    fun adDurationChange(eventString: String)
    fun adFirstQuartile()
    fun adMidPoint()
    fun adPause()
    fun adProgress(eventString: String)
    fun adResume()
    fun adSkipped()
    fun adStarted(eventString: String)
    fun adThirdQuartile()
    fun adsLoaded()
    fun adsLoaderError(eventString: String)
    fun adsManagerError(eventString: String)
    fun allAdsCompleted()
    fun contentPauseRequested()
    fun contentResumeRequested()
    fun onEnterFullscreen()
    fun onExitFullscreen()
}
