/*
 * Reads a JSON string member, returning null rather than throwing when the key is missing, JSON
 * null, or unreadable.
 */
package com.dailymotion.player.android.sdk.utils

import org.json.JSONObject

internal fun getStringOrNull(name: String, json: JSONObject): String? = json.getStringOrNull(name)

internal fun JSONObject.getStringOrNull(name: String): String? {
    if (!has(name)) return null
    if (isNull(name)) return null
    return try {
        getString(name)
    } catch (e: Exception) {
        null
    }
}
