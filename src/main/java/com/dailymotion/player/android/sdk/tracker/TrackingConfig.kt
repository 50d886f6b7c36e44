/*
 * Holds the address that tracking payloads are posted to, with a default.
 */
package com.dailymotion.player.android.sdk.tracker

internal class TrackingConfig(
    val urlString: String = "https://tracking.example"
)
