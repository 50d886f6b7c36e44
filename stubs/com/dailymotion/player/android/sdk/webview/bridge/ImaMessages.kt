// Stand-in for the Dailymotion player SDK's IMA messages (the SDK is not served here): the IMA ad events passed back
// to the JavaScript player, with the event names of the SDK's ImaJsCommand subclasses. Those that carry IMA's event
// data reuse the in-tree messages that format it.
package com.dailymotion.player.android.sdk.webview.bridge

internal class ImaAdClicked : ImaEventMessage() {
    override fun payload(): String = eventPayload("clicked")
}

internal class ImaAdComplete : ImaEventMessage() {
    override fun payload(): String = eventPayload("complete")
}

internal class ImaAdFirstQuartile : ImaEventMessage() {
    override fun payload(): String = eventPayload("first_quartile")
}

internal class ImaAdMidPoint : ImaEventMessage() {
    override fun payload(): String = eventPayload("midpoint")
}

internal class ImaAdThirdQuartile : ImaEventMessage() {
    override fun payload(): String = eventPayload("third_quartile")
}

internal class ImaAdPause : ImaEventMessage() {
    override fun payload(): String = eventPayload("pause")
}

internal class ImaAdResume : ImaEventMessage() {
    override fun payload(): String = eventPayload("resume")
}

internal class ImaAdSkipped : ImaEventMessage() {
    override fun payload(): String = eventPayload("skipped")
}

internal class ImaAdsLoaded : ImaEventMessage() {
    override fun payload(): String = eventPayload("loaded")
}

internal class ImaAllAdsCompleted : ImaEventMessage() {
    override fun payload(): String = eventPayload("all_ads_completed")
}

internal class ImaContentPauseRequested : ImaEventMessage() {
    override fun payload(): String = eventPayload("content_pause_requested")
}

internal class ImaContentResumeRequested : ImaEventMessage() {
    override fun payload(): String = eventPayload("content_resume_requested")
}

internal typealias ImaAdDurationChange = AdDurationChangeMessage

internal typealias ImaAdProgress = AdTimeUpdateMessage

internal typealias ImaAdStarted = ImpressionMessage

internal typealias ImaAdsLoaderError = AdErrorMessage

internal typealias ImaAdsManagerError = AdErrorEventMessage
