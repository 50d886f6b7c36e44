// Stand-in for the Dailymotion player SDK's environment defaults (the SDK is not served here): where player pages are loaded from.
package com.dailymotion.player.android.sdk

internal object EnvironmentDefaults {
    class Environment(val baseUrl: String)

    val defaultUrl = Environment("https://geo.dailymotion.com")
}
