/*
 * Fetches the player configuration over HTTP on the IO dispatcher and passes the decoded JSON to
 * the request's parse, yielding null when anything fails.
 */
package com.dailymotion.player.android.sdk.utils

import android.net.Uri
import com.dailymotion.player.android.sdk.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

internal class PlayerConfigFetcher(
    private val config: ConfigRequest
) {
    suspend fun fetch(): PlayerConfig? = withContext(Dispatchers.IO) {
        // The path is player/<playerId>, or player/default when there is no id; fields ["a","b"]
        // become the query fields=a,b.
        val uri = Uri.parse("https://api.dailymotion.com/").buildUpon()
            .appendPath("player")
            .also { builder ->
                val playerId = config.playerId
                if (playerId == null) {
                    builder.appendPath("default")
                } else {
                    builder.appendPath(playerId)
                }
            }
            .appendQueryParameter("fields", config.fields.joinToString(","))
            .build()

        val connection = URL(uri.toString()).openConnection() as HttpURLConnection

        try {
            // HttpURLConnection throws on 4xx/5xx when the input stream is read, so error
            // statuses, network faults and bad JSON all end in the catch and yield null.
            val data: JSONObject = connection.inputStream
                .bufferedReader(Charsets.UTF_8)
                .readText()
                .run(::JSONObject)
            config.parse(data)
        } catch (e: Exception) {
            Logger.e(message = "Exception caught while retrieving player configuration: ${e.localizedMessage}")
            null
        } finally {
            connection.disconnect()
        }
    }
}
