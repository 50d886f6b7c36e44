package com.dailymotion.player.android.sdk.tracker

import org.json.JSONObject

/**
 * Event dedicated to post-initialization error.
 *
 * @property code The error code.
 * @property reason The error reason.
 * @property description The error description.
 * @property eventBuilder The event builder used to generate payload.
 */
internal class InitErrorEvent(
    private val code: String?,
    private val reason: String?,
    private val description: String?,
    eventBuilder: EventBuilder
) : TrackerEvent("native_web_player_init_error", eventBuilder) {

    /**
     * Builds the common payload, then adds an "error" object under "extra" holding only the
     * non-null fields.
     */
    override fun toJson(): JSONObject {
        return eventBuilder.initEvent(name, timestamp).let { builder ->
            builder.eventData.getJSONObject("extra").let { extra ->
                JSONObject().also { obj ->
                    code?.let { obj.put("code", it) }
                    reason?.let { obj.put("reason", it) }
                    description?.let { obj.put("description", it) }
                }.also {
                    // Written into the builder's current eventData, so it must happen after
                    // initEvent and before builder.toJson().
                    extra.put("error", it)
                }
            }

            // The result holds the error because extra is the same object stored in eventData.
            builder.toJson()
        }
    }
}
