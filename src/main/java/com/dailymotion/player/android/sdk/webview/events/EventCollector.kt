/*
 * Turns the JSON messages of the web player into typed PlayerEvent objects. parse builds a
 * JSONObject from the raw text, reads its "event" type and "id", and hands both, with the object,
 * to parseEvent. parseEvent picks the event class by type and pulls that type's fields. Required
 * fields use the throwing get accessors, so a missing or mistyped field raises JSONException;
 * optional ones use opt accessors or getStringOrNull and fall back to defaults. parse catches
 * JSONException and NumberFormatException, so those failures, like an unknown type, end as null,
 * and no state is kept between calls.
 */
package com.dailymotion.player.android.sdk.webview.events

import com.dailymotion.player.android.sdk.utils.getStringOrNull
import org.json.JSONException
import org.json.JSONObject

/**
 * Singleton with no fields, so parse and parseEvent depend only on their arguments and can be
 * called from any thread in any order.
 */
object EventCollector {
    /**
     * Parses one message of the JavaScript player, {"event": type, ...}; a malformed one gives null.
     */
    fun parse(payload: String): PlayerEvent? = try {
        // Both keys are read with optString, which does not throw, so a payload without "event"
        // reaches parseEvent, matches no branch and yields null rather than an exception.
        JSONObject(payload).let { parseEvent(it.optString("event"), it.optString("id"), it) }
    } catch (e: JSONException) {
        null
    } catch (e: NumberFormatException) {
        null
    }

    /**
     * Callers other than parse must handle this exception themselves. It is thrown whenever a
     * field the chosen type requires is absent or cannot be coerced, while an unrecognised type
     * returns null instead.
     */
    @Throws(JSONException::class)
    fun parseEvent(type: String, id: String, json: JSONObject): PlayerEvent? {
        // Each branch builds one event from the type string. Types that carry no data need only
        // the id, so they never throw.
        return when (type) {
            "start" -> {
                PlayerStartEvent(id = id)
            }

            "end" -> {
                PlayerEndEvent(id = id)
            }

            "apiready" -> {
                ApiReadyEvent(id = id)
            }

            "playing" -> {
                VideoPlayingEvent(id = id)
            }

            "pause" -> {
                VideoPauseEvent(id = id)
            }

            "play" -> {
                VideoPlayEvent(id = id)
            }

            "timeupdate" -> {
                // getLong coerces numbers and numeric strings and truncates fractions, so "time":
                // 12.7 becomes 12 and "time": "30" becomes 30; a missing key throws and parse
                // returns null.
                val time = json.getLong("time")
                VideoTimeChangeEvent(
                    id = id,
                    time = time,
                )
            }

            "progress" -> {
                // Same rule as timeupdate: the time is required and is truncated to whole units by
                // getLong.
                val time = json.getLong("time")
                VideoProgressEvent(
                    id = id,
                    time = time,
                )
            }

            "waiting" -> {
                VideoBufferingEvent(id = id)
            }

            "seeking" -> {
                // Seek start and seek end both require "time"; a seek message without it produces
                // no event at all.
                val time = json.getLong("time")
                VideoSeekStartEvent(
                    id = id,
                    time = time,
                )
            }

            "seeked" -> {
                val time = json.getLong("time")
                VideoSeekEndEvent(
                    id = id,
                    time = time,
                )
            }

            "qualitiesavailable" -> {
                val qualitiesList = ArrayList<String>()
                // getJSONArray throws when "qualities" is missing or not an array, so that case
                // ends in parse as null instead of an empty list.
                val qualities = json.getJSONArray("qualities")
                if (qualities != null &&
                    qualities.length() != 0
                ) {
                    val n = qualities.length()
                    for (i in 0 until n) {
                        // Only string entries are kept, so ["auto", 720, "1080"] yields ["auto",
                        // "1080"]; numbers and JSON nulls are skipped silently.
                        val qualityVal = qualities[i]
                        if (qualityVal is String) {
                            qualitiesList.add(qualityVal)
                        }
                    }
                }
                // toList hands the event a read-only list, separate from the local ArrayList.
                VideoQualitiesReadyEvent(
                    id = id,
                    qualities = qualitiesList.toList(),
                )
            }

            "qualitychange" -> {
                // getString accepts a number too and returns its text form, so "quality": 720
                // gives "720"; only a missing key throws.
                val quality = json.getString("quality")
                VideoQualityChangeEvent(
                    id = id,
                    quality = quality,
                )
            }

            "subtitlesavailable" -> {
                val subtitlesList = ArrayList<String>()
                // Same rules as the qualities branch: the array is required, and non-string
                // entries such as numbers are dropped.
                val subtitles = json.getJSONArray("subtitles")
                if (subtitles != null &&
                    subtitles.length() != 0
                ) {
                    val n = subtitles.length()
                    for (i in 0 until n) {
                        val subtitleVal = subtitles[i]
                        if (subtitleVal is String) {
                            subtitlesList.add(subtitleVal)
                        }
                    }
                }
                VideoSubtitlesReadyEvent(
                    id = id,
                    subtitles = subtitlesList.toList(),
                )
            }

            "subtitlechange" -> {
                // The chosen subtitle is required; a JSON number here is passed on as its text.
                val subtitle = json.getString("subtitle")
                VideoSubtitlesChangeEvent(
                    id = id,
                    subtitle = subtitle,
                )
            }

            "video_durationchange" -> {
                // Duration is required and truncated, so 95.8 becomes 95.
                val duration = json.getLong("duration")
                VideoDurationChangeEvent(
                    id = id,
                    duration = duration,
                )
            }

            "video_start" -> {
                VideoStartEvent(id = id)
            }

            "video_end" -> {
                VideoEndEvent(id = id)
            }

            "volumechange" -> {
                // getDouble keeps a fractional volume such as 0.5.
                val volume = json.getDouble("volume")
                // getBoolean also accepts the strings "true" and "false"; any other value, or a
                // missing key, throws, so volume and muted must both be present.
                val muted = json.getBoolean("muted")
                VolumeChangeEvent(
                    id = id,
                    volume = volume,
                    muted = muted,
                )
            }

            "error" -> {
                // All three error fields are required; if any one is missing the error event
                // itself is lost and parse returns null.
                val code = json.getString("code")
                val title = json.getString("title")
                val message = json.getString("message")
                ErrorEvent(
                    id = id,
                    code = code,
                    title = title,
                    message = message,
                )
            }

            "playback_ready" -> {
                CriticalPathReadyEvent(id = id)
            }

            "ima_ad_requested" -> {
                // The ad tag URL is required, and so is vastLoadTimeout on the next line, which
                // throws when absent even though its value is dropped.
                val adTagUrl = json.getString("adTagUrl")
                json.getLong("vastLoadTimeout") // read but not used
                ImaAdRequestedEvent(
                    id = id,
                    adTagUrl = adTagUrl,
                )
            }

            "playbackspeedchange" -> {
                // getDouble keeps fractions, so a speed of 1.5 stays 1.5, and a numeric string
                // such as "2" gives 2.0.
                val speed = json.getDouble("speed")
                PlayerEvent.PlaybackSpeedChange(
                    id = id,
                    speed = speed,
                )
            }

            "playerstate" -> {
                // A nested object is used only when the key exists, is not JSON null and really
                // holds an object; a string or number here gives null through the safe cast
                // instead of throwing.
                val playerErrorJson = if (json.has("playerError") && !json.isNull("playerError")) {
                    (json.get("playerError") as? JSONObject)
                } else {
                    null
                }

                // An Error is built whenever the nested object exists, even if both title and
                // message come back null.
                val playerError =
                    if (playerErrorJson != null) {
                        val title = getStringOrNull("title", playerErrorJson)
                        val message = getStringOrNull("message", playerErrorJson)
                        PlayerEvent.PlayerState.Error(
                            title = title,
                            message = message,
                        )
                    } else {
                        null
                    }

                // Same three checks as playerError: present, not JSON null, and an object.
                val adCompanionJson = if (json.has("adCompanion") && !json.isNull("adCompanion")) {
                    (json.get("adCompanion") as? JSONObject)
                } else {
                    null
                }

                val adCompanion =
                    if (adCompanionJson != null) {
                        val adCompanionId = getStringOrNull("id", adCompanionJson)
                        val adCompanionAdId = getStringOrNull("adId", adCompanionJson)
                        val adCompanionSequence = getStringOrNull("sequence", adCompanionJson)
                        val adCompanionApiFramework = getStringOrNull("apiFramework", adCompanionJson)
                        val adCompanionType = getStringOrNull("type", adCompanionJson)
                        // This flag is read from the nested companion object, not the top-level
                        // message, and is false when absent.
                        val adCompanionRequired =
                            adCompanionJson.optBoolean("adCompanionRequired")

                        PlayerEvent.PlayerState.AdCompanion(
                            id = adCompanionId,
                            adId = adCompanionAdId,
                            sequence = adCompanionSequence,
                            apiFramework = adCompanionApiFramework,
                            type = adCompanionType,
                            adCompanionRequired = adCompanionRequired,
                        )
                    } else {
                        null
                    }

                // Posters map a size key to a URL, for example {"720": "u1", "480": "u2"} gives
                // {720 to "u1", 480 to "u2"}.
                val videoPosters = if (json.has("videoPosters") && !json.isNull("videoPosters")) {
                    val postersJson = json.get("videoPosters") as? JSONObject
                    if (postersJson != null) {
                        buildMap<Int, String> {
                            // key.toInt() throws NumberFormatException on a key such as "large",
                            // and parse then drops the whole playerstate message, not just that
                            // poster.
                            postersJson.keys().forEach { key ->
                                val size = key.toInt()
                                val url = getStringOrNull(key, postersJson)
                                // Entries whose URL comes back null are left out, so the map can
                                // be empty but is still non-null when the object was present.
                                if (url != null) {
                                    put(size, url)
                                }
                            }
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

                // The fields below read with opt accessors never throw: missing booleans become
                // false, missing doubles become NaN, adSkipOffset becomes 0 and videoStreamUrl
                // becomes an empty string, so a receiver cannot tell "false" or "0" from "not
                // sent".
                PlayerEvent.PlayerState(
                    id = id,
                    adDescription = getStringOrNull("adDescription", json),
                    adAdvertiserName = getStringOrNull("adAdvertiserName", json),
                    adCreativeAdId = getStringOrNull("adCreativeAdId", json),
                    adCreativeId = getStringOrNull("adCreativeId", json),
                    adEndedReason = getStringOrNull("adEndedReason", json),
                    adError = getStringOrNull("adError", json),
                    adId = getStringOrNull("adId", json),
                    adIsPlaying = json.optBoolean("adIsPlaying"),
                    adIsSkippable = json.optBoolean("adIsSkippable"),
                    adPosition = getStringOrNull("adPosition", json),
                    adSkipOffset = json.optLong("adSkipOffset"),
                    adTitle = getStringOrNull("adTitle", json),
                    playerAspectRatio = getStringOrNull("playerAspectRatio", json),
                    playerIsCriticalPathReady =
                        json.optBoolean("playerIsCriticalPathReady"),
                    playerIsPlaybackAllowed =
                        json.optBoolean("playerIsPlaybackAllowed"),
                    playerPlaybackPermissionReason =
                        getStringOrNull(
                            "playerPlaybackPermissionReason",
                            json,
                        ),
                    playerPresentationMode = getStringOrNull("playerPresentationMode", json),
                    playerScaleMode = getStringOrNull("playerScaleMode", json),
                    videoIsCreatedForKids =
                        json.optBoolean("videoIsCreatedForKids"),
                    playerAreControlsEnabled =
                        json.optBoolean("playerAreControlsEnabled"),
                    playerIsMuted = json.optBoolean("playerIsMuted"),
                    playerIsPlaying = json.optBoolean("playerIsPlaying"),
                    playerIsBuffering = json.optBoolean("playerIsBuffering"),
                    playerPlaybackSpeed = json.optDouble("playerPlaybackSpeed"),
                    playerIsNavigationEnabled =
                        json.optBoolean("playerIsNavigationEnabled"),
                    playerIsReplayScreen =
                        json.optBoolean("playerIsReplayScreen"),
                    videoIsPasswordRequired =
                        json.optBoolean("videoIsPasswordRequired"),
                    playerIsStartScreen =
                        json.optBoolean("playerIsStartScreen"),
                    playerIsAlertDialogDisplayed =
                        json.optBoolean("playerIsAlertDialogDisplayed"),
                    playerPrevVideo = getStringOrNull("playerPrevVideo", json),
                    playerNextVideo = getStringOrNull("playerNextVideo", json),
                    videoOwnerId = getStringOrNull("videoOwnerId", json),
                    videoOwnerUsername = getStringOrNull("videoOwnerUsername", json),
                    videoOwnerScreenname = getStringOrNull("videoOwnerScreenname", json),
                    videoQualitiesList =
                        json
                            .optJSONArray("videoQualitiesList")
                            ?.takeUnless {
                                // An empty array is turned into null at once, and a key that is
                                // absent or not an array gives null through optJSONArray.
                                it.length() ==
                                    0
                            }?.let {
                                val videoQualitiesList = ArrayList<String>()
                                for (i in 0 until it.length()) {
                                    val ele = it[i]
                                    if (ele is String) {
                                        videoQualitiesList.add(ele)
                                    }
                                }
                                // An array holding no strings, such as [360, 720], also ends as
                                // null, so the field is either null or a non-empty list of
                                // strings.
                                if (videoQualitiesList.isEmpty()) {
                                    null
                                } else {
                                    videoQualitiesList
                                }
                            },
                    videoQuality = getStringOrNull("videoQuality", json),
                    videoSubtitlesList =
                        json
                            .optJSONArray("videoSubtitlesList")
                            ?.takeUnless {
                                // Same rule as videoQualitiesList: absent, empty or
                                // non-string-only arrays all become null.
                                it.length() ==
                                    0
                            }?.let {
                                val videoSubtitlesList = ArrayList<String>()
                                for (i in 0 until it.length()) {
                                    val ele = it[i]
                                    if (ele is String) {
                                        videoSubtitlesList.add(ele)
                                    }
                                }
                                if (videoSubtitlesList.isEmpty()) {
                                    null
                                } else {
                                    videoSubtitlesList
                                }
                            },
                    videoSubtitles = getStringOrNull("videoSubtitles", json),
                    videoId = getStringOrNull("videoId", json),
                    videoTitle = getStringOrNull("videoTitle", json),
                    videoCreatedTime = json.optDouble("videoCreatedTime"),
                    playerVolume = json.optDouble("playerVolume"),
                    adTime = json.optDouble("adTime"),
                    adDuration = json.optDouble("adDuration"),
                    videoTime = json.optDouble("videoTime"),
                    videoDuration = json.optDouble("videoDuration"),
                    playerError = playerError,
                    adCompanion = adCompanion,
                    videoStreamUrl = json.optString("videoStreamUrl"),
                    videoPosters = videoPosters,
                )
            }

            "videochange" -> {
                // Every videochange field is optional; createdTime and duration become 0 when
                // absent, and optLong truncates fractions, so 61.9 gives 61.
                val videoId = getStringOrNull("videoId", json)
                val title = getStringOrNull("title", json)
                val createdTime = json.optLong("createdTime")
                val ownerId = getStringOrNull("ownerId", json)
                val ownerUsername = getStringOrNull("ownerUsername", json)
                val ownerScreenname = getStringOrNull("ownerScreenname", json)
                val duration = json.optLong("duration")

                PlayerEvent.VideoChange(
                    id = id,
                    videoId = videoId,
                    title = title,
                    createdTime = createdTime,
                    ownerId = ownerId,
                    ownerUsername = ownerUsername,
                    ownerScreenname = ownerScreenname,
                    duration = duration,
                )
            }

            "fullscreen_toggle_requested" -> {
                FullscreenRequestEvent(id = id)
            }

            "fullscreenchange" -> {
                // The new fullscreen flag is required and, like other getBoolean reads, may arrive
                // as a boolean or as "true"/"false".
                val fullscreen = json.getBoolean("fullscreen")
                FullscreenFlagEvent(
                    id = id,
                    fullscreen = fullscreen,
                )
            }

            "ad_start" -> {
                // adData fields are read but not passed on
                val adData = json.optJSONObject("adData")
                if (adData != null) {
                    when {
                        adData.has("adDuration") -> {
                            val adDuration = adData.get("adDuration")
                            when (adDuration) {
                                is Int -> adDuration.toInt()
                                is Double -> adDuration.toDouble()
                                is Long -> adDuration.toLong()
                                else -> null
                            }
                        }

                        else -> null
                    }

                    when {
                        adData.has("vastDuration") -> {
                            val vastDuration = adData.get("vastDuration")
                            when (vastDuration) {
                                is Int -> vastDuration.toInt()
                                is Double -> vastDuration.toDouble()
                                is Long -> vastDuration.toLong()
                                else -> null
                            }
                        }

                        else -> null
                    }

                    adData.optString("advertiserName")

                    adData.optString("adDataDescription")

                    adData.optString("title")

                    adData.optString("creativeId")

                    adData.optString("id")
                }
                // Position and type default to empty strings through optString, so an ad_start
                // message never fails on them.
                val adPos = json.optString("position")
                val adType = json.optString("type")
                AdStartEvent(
                    id = id,
                    type = adType,
                    position = adPos,
                )
            }

            "ad_timeupdate" -> {
                // The time is read as a string and converted by Kotlin: a JSON number 3.5 is
                // returned by getString as "3.5" and becomes 3.5, while a non-numeric string
                // throws NumberFormatException and parse returns null.
                val adTime = json.getString("time")
                AdTimeChangeEvent(
                    id = id,
                    time = adTime.toDouble(),
                )
            }

            "ad_durationchange" -> {
                // Ad duration is required and truncated to a whole value by getLong.
                val adDuration = json.getLong("duration")
                AdDurationChangeEvent(
                    id = id,
                    duration = adDuration,
                )
            }

            "scalemodechange" -> {
                // Scale mode is required; a missing key loses the event.
                val scaleMode = json.getString("scaleMode")
                ScaleModeChangeEvent(
                    id = id,
                    scaleMode = scaleMode,
                )
            }

            "presentationmodechange" -> {
                // The presentation mode is required, and the event is built with positional
                // arguments, so their order must match the constructor.
                val mode = json.getString("mode")
                PresentationModeChangeEvent(id, mode)
            }

            "ad_play" -> {
                AdPlayEvent(id = id)
            }

            "ad_companions" -> {
                AdCompanionsReadyEvent(id = id)
            }

            "ima_ad_stopped" -> {
                ImaAdStoppedEvent(id)
            }

            "ad_end" -> {
                // All four ad end fields are optional and become empty strings when absent, so an
                // ad that ends with no error still gives an event.
                val reason = json.optString("reason")
                val error = json.optString("error")
                val position = json.optString("position")
                val type = json.optString("type")
                PlayerEvent.AdEnd(
                    id = id,
                    position = position,
                    type = type,
                    reason = reason,
                    error = error,
                )
            }

            "ad_loaded" -> {
                // Position, skipOffset, autoplay and skippable are required; a missing one throws
                // JSONException.
                val adPosition = json.getString("position")
                val skipOffset = json.getString("skipOffset")
                // skipOffset must be an integer in text form: "5" gives 5, while "5.0" or ""
                // throws NumberFormatException. A JSON number 5 also works, because getString
                // returns it as "5".
                val adSkipOffset = skipOffset.toInt()
                val autoplay = json.getBoolean("autoplay")
                val skippable = json.getBoolean("skippable")
                val verificationScripts = run {
                    val verificationScripts =
                        mutableListOf<PlayerEvent.AdLoaded.VerificationScript>()
                    // A missing or non-array verificationScripts gives an empty list, not null.
                    val scriptsJson = json.optJSONArray("verificationScripts")
                    if (scriptsJson != null) {
                        for (i in 0 until scriptsJson.length()) {
                            // Entries that are not objects are skipped, and each script's three
                            // fields default to empty strings, so one incomplete script never
                            // fails the message.
                            val scriptJson =
                                (scriptsJson.get(i) as? JSONObject)
                            if (scriptJson != null) {
                                val resource = scriptJson.optString("resource")

                                val vendor = scriptJson.optString("vendor")

                                val params = scriptJson.optString("parameters")

                                verificationScripts.add(
                                    PlayerEvent.AdLoaded.VerificationScript(
                                        resource = resource,
                                        vendor = vendor,
                                        parameters = params,
                                    ),
                                )
                            }
                        }
                    }
                    verificationScripts
                }
                PlayerEvent.AdLoaded(
                    id = id,
                    position = adPosition,
                    skipOffset = adSkipOffset,
                    skippable = skippable,
                    autoplay = autoplay,
                    verificationScripts = verificationScripts,
                )
            }

            "ad_click" -> {
                AdClickEvent(id = id)
            }

            "ad_pause" -> {
                AdPauseEvent(id = id)
            }

            "ad_impression" -> {
                AdImpressionEvent(id = id)
            }

            "ad_readytofetch" -> {
                // A missing position is replaced by an empty string, so this event never fails on
                // it.
                val position = getStringOrNull("position", json) ?: ""
                PlayerEvent.AdReadyToFetch(
                    id = id,
                    position = position,
                )
            }

            "playback_resolution" -> {
                // Status and reason are both required; note that the constructor receives them by
                // name in the other order.
                val status = json.getString("status")
                val reason = json.getString("reason")
                PlayerEvent.PlaybackPermission(
                    id = id,
                    reason = reason,
                    status = status,
                )
            }

            else -> {
                // Types with no branch, including an empty type from a message without "event",
                // give null with no exception, so new player messages are ignored quietly.
                null
            }
        }
    }
}
