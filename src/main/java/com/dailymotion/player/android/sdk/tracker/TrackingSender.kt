/*
 * Posts one JSON tracking payload over HTTPS and turns the outcome into a TrackerError, or null on
 * success. The payload is written as UTF-8 into the request body. The HTTP status and then the
 * reply's JSON status field decide the result. Log lines are prefixed with the player view
 * instance id taken from the payload, so events from different players can be told apart.
 */
package com.dailymotion.player.android.sdk.tracker

import com.dailymotion.player.android.sdk.Logger
import org.json.JSONObject
import java.io.BufferedWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

internal class TrackingSender(
    private val config: TrackingConfig,
    private val payload: JSONObject,
    private val eventName: String
) {

    /**
     * Returns null only when the server answers 200 with status "ok"; every other handled outcome
     * yields a TrackerError whose code is the HTTP status, the reply's error_code, or null for
     * exceptions.
     */
    suspend fun send(): TrackerError? {
        val instance = try {
            // Expects events[0].data.native_sdk.player_view_instance_id; an empty array, a missing
            // key or a wrong type lands in the catch, and the literal text "null" is used instead.
            val event = payload.getJSONArray(EVENTS)[0] as JSONObject
            event.getJSONObject(DATA)
                .getJSONObject(KEY_NATIVE_SDK)
                .getString(KEY_PLAYER_VIEW_INSTANCE_ID)
        } catch (e: Exception) {
            NULL_STRING
        }
        val tag = "PlayerView@$instance"

        val connection = (URL(config.urlString).openConnection() as HttpsURLConnection).also {
            it.requestMethod = "POST"
            it.doOutput = true
            // Eight seconds becomes 8000 ms, and it applies to the connect phase only.
            it.connectTimeout = TimeUnit.SECONDS.toMillis(8).toInt()
        }.also {
            it.setRequestProperty(HEADER_ACCEPT, HEADER_ACCEPT_ALL)
            it.setRequestProperty(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_JSON)
        }

        try {
            connection.outputStream.use { os ->
                BufferedWriter(os.writer(Charsets.UTF_8), DEFAULT_BUFFER_SIZE).use { writer ->
                    writer.write(payload.toString())
                }
            }
        } catch (e: Exception) {
            Logger.w(message = "Exception caught while writing tracking payload: ${e.localizedMessage}", tag = TAG)
            return TrackerError(e.localizedMessage, null)
        }

        val responseCode = connection.responseCode
        // Any code other than 200, including other 2xx codes such as 204, is reported as an error.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            Logger.w(
                message = "$tag $eventName: http error ($responseCode)",
                tag = TAG
            )
            return TrackerError("Http error", responseCode)
        }
        return try {
            val response = JSONObject(connection.inputStream.bufferedReader().readText())
            val status = response.optString("status")
            if (status == "ok") {
                Logger.d(message = "$tag $eventName: success", tag = TAG)
                null
            } else {
                // optInt yields 0 when error_code is absent or not a number.
                val code = response.optInt("error_code")
                Logger.w(
                    message = "$tag $eventName: error($code)",
                    tag = TAG
                )
                TrackerError(status, code)
            }
        } catch (e: Exception) {
            Logger.w(message = "Exception caught while sending tracking request: ${e.localizedMessage}", tag = TAG)
            TrackerError(e.localizedMessage, null)
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val NULL_STRING = "null"
        const val TAG = "dm_android_sdk_tracker"
        const val EVENTS = "events"
        const val DATA = "data"
        const val KEY_NATIVE_SDK = "native_sdk"
        const val KEY_PLAYER_VIEW_INSTANCE_ID = "player_view_instance_id"
        const val HEADER_ACCEPT = "Accept"
        const val HEADER_ACCEPT_ALL = "*/*"
        const val HEADER_CONTENT_TYPE = "Content-Type"
        const val HEADER_CONTENT_TYPE_JSON = "application/json"
    }
}
