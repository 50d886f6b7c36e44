// Stand-in for the Dailymotion player SDK's player events (the SDK is not served here): the typed events that
// EventCollector makes from the messages of the JavaScript player. Those the app's listeners receive are nested here.
package com.dailymotion.player.android.sdk.webview.events

import com.dailymotion.player.android.sdk.utils.PublicApi

@PublicApi
abstract class PlayerEvent(val id: String) {

    class PlaybackPermission(id: String, val reason: String, val status: String) : PlayerEvent(id)

    class PlaybackSpeedChange(id: String, val speed: Double) : PlayerEvent(id)

    class VideoChange(
        id: String,
        val videoId: String?,
        val title: String?,
        val createdTime: Long,
        val ownerId: String?,
        val ownerUsername: String?,
        val ownerScreenname: String?,
        val duration: Long
    ) : PlayerEvent(id)

    class AdReadyToFetch(id: String, val position: String) : PlayerEvent(id)

    class AdEnd(
        id: String,
        val position: String,
        val type: String,
        val reason: String,
        val error: String
    ) : PlayerEvent(id)

    class AdLoaded(
        id: String,
        val position: String,
        val skipOffset: Int,
        val skippable: Boolean,
        val autoplay: Boolean,
        val verificationScripts: List<VerificationScript>
    ) : PlayerEvent(id) {
        class VerificationScript(val resource: String, val vendor: String, val parameters: String)
    }

    /**
     * The player's whole state, as answered to a player state request.
     */
    class PlayerState(
        id: String,
        val adDescription: String?,
        val adAdvertiserName: String?,
        val adCreativeAdId: String?,
        val adCreativeId: String?,
        val adEndedReason: String?,
        val adError: String?,
        val adId: String?,
        val adIsPlaying: Boolean,
        val adIsSkippable: Boolean,
        val adPosition: String?,
        val adSkipOffset: Long,
        val adTitle: String?,
        val playerAspectRatio: String?,
        val playerIsCriticalPathReady: Boolean,
        val playerIsPlaybackAllowed: Boolean,
        val playerPlaybackPermissionReason: String?,
        val playerPresentationMode: String?,
        val playerScaleMode: String?,
        val videoIsCreatedForKids: Boolean,
        val playerAreControlsEnabled: Boolean,
        val playerIsMuted: Boolean,
        val playerIsPlaying: Boolean,
        val playerIsBuffering: Boolean,
        val playerPlaybackSpeed: Double,
        val playerIsNavigationEnabled: Boolean,
        val playerIsReplayScreen: Boolean,
        val videoIsPasswordRequired: Boolean,
        val playerIsStartScreen: Boolean,
        val playerIsAlertDialogDisplayed: Boolean,
        val playerPrevVideo: String?,
        val playerNextVideo: String?,
        val videoOwnerId: String?,
        val videoOwnerUsername: String?,
        videoOwnerScreenname: String?,
        val videoQualitiesList: List<String>?,
        val videoQuality: String?,
        val videoSubtitlesList: List<String>?,
        val videoSubtitles: String?,
        val videoId: String?,
        val videoTitle: String?,
        val videoCreatedTime: Double,
        val playerVolume: Double,
        val adTime: Double,
        val adDuration: Double,
        val videoTime: Double,
        val videoDuration: Double?,
        val playerError: Error?,
        val adCompanion: AdCompanion?,
        val videoStreamUrl: String?,
        val videoPosters: Map<Int, String>?
    ) : PlayerEvent(id) {
        val videoOwnerScreenName: String? = videoOwnerScreenname

        class Error(val title: String?, val message: String?)

        class AdCompanion(
            val id: String?,
            val adId: String?,
            val sequence: String?,
            val apiFramework: String?,
            val type: String?,
            val adCompanionRequired: Boolean
        )
    }
}
