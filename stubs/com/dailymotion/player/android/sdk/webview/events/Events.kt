// Stand-in for the Dailymotion player SDK's player events (the SDK is not served here): one class per message type
// of the JavaScript player that EventCollector recognises; fields as the messages carry them.
package com.dailymotion.player.android.sdk.webview.events

internal class ApiReadyEvent(id: String) : PlayerEvent(id)

internal class PlayerStartEvent(id: String) : PlayerEvent(id)

internal class PlayerEndEvent(id: String) : PlayerEvent(id)

internal class CriticalPathReadyEvent(id: String) : PlayerEvent(id)

internal class FullscreenRequestEvent(id: String) : PlayerEvent(id)

internal class VideoBufferingEvent(id: String) : PlayerEvent(id)

internal class VideoEndEvent(id: String) : PlayerEvent(id)

internal class VideoPauseEvent(id: String) : PlayerEvent(id)

internal class VideoPlayEvent(id: String) : PlayerEvent(id)

internal class VideoPlayingEvent(id: String) : PlayerEvent(id)

internal class VideoStartEvent(id: String) : PlayerEvent(id)

internal class AdClickEvent(id: String) : PlayerEvent(id)

internal class AdCompanionsReadyEvent(id: String) : PlayerEvent(id)

internal class AdImpressionEvent(id: String) : PlayerEvent(id)

internal class AdPauseEvent(id: String) : PlayerEvent(id)

internal class AdPlayEvent(id: String) : PlayerEvent(id)

internal class ErrorEvent(id: String, val code: String, val title: String, val message: String) : PlayerEvent(id)

internal class ScaleModeChangeEvent(id: String, val scaleMode: String) : PlayerEvent(id)

internal class VolumeChangeEvent(id: String, val volume: Double, val muted: Boolean) : PlayerEvent(id)

internal class FullscreenFlagEvent(id: String, val fullscreen: Boolean) : PlayerEvent(id)

internal class VideoDurationChangeEvent(id: String, val duration: Long) : PlayerEvent(id)

internal class VideoProgressEvent(id: String, time: Long) : PlayerEvent(id) {
    val position: Long = time
}

internal class VideoQualitiesReadyEvent(id: String, val qualities: List<String>) : PlayerEvent(id)

internal class VideoQualityChangeEvent(id: String, quality: String) : PlayerEvent(id) {
    val qualityInformation: String = quality
}

internal class VideoSeekEndEvent(id: String, time: Long) : PlayerEvent(id) {
    val position: Long = time
}

internal class VideoSeekStartEvent(id: String, time: Long) : PlayerEvent(id) {
    val position: Long = time
}

internal class VideoSubtitlesChangeEvent(id: String, subtitle: String) : PlayerEvent(id) {
    val currentSubtitles: String = subtitle
}

internal class VideoSubtitlesReadyEvent(id: String, val subtitles: List<String>) : PlayerEvent(id)

internal class VideoTimeChangeEvent(id: String, val time: Long) : PlayerEvent(id)

internal class ImaAdRequestedEvent(id: String, val adTagUrl: String) : PlayerEvent(id)

internal class AdStartEvent(id: String, val type: String, val position: String) : PlayerEvent(id)

internal class AdTimeChangeEvent(id: String, val time: Double) : PlayerEvent(id)

internal class AdDurationChangeEvent(id: String, val duration: Long) : PlayerEvent(id)

/**
 * Events that only OMID and IMA receive.
 */
internal open class IgnoredEvent(id: String) : PlayerEvent(id)

internal class ImaAdStoppedEvent(id: String) : IgnoredEvent(id)

internal class PresentationModeChangeEvent(id: String, val mode: String) : IgnoredEvent(id)

/**
 * A message whose type is not known.
 */
internal class UnknownEvent(id: String) : PlayerEvent(id)
