// Stand-in for the Dailymotion player SDK's player configuration request (the SDK is not served here): asks the
// player API for some fields of a player's configuration.
package com.dailymotion.player.android.sdk.utils

import org.json.JSONObject

internal class ConfigRequest(
    val playerId: String?,
    val fields: List<String>
) {
    suspend fun execute(): PlayerConfig? = PlayerConfigFetcher(this).fetch()

    fun parse(json: JSONObject): PlayerConfig = PlayerConfig(controlsEnabled = json.optBoolean("enable_ads_controls", true))
}

/**
 * The configuration fields the player uses.
 */
internal data class PlayerConfig(val controlsEnabled: Boolean)
