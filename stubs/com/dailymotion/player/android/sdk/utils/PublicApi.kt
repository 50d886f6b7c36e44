// Stand-in for the Dailymotion player SDK's public API marker (the SDK is not served here).
package com.dailymotion.player.android.sdk.utils

@MustBeDocumented
annotation class PublicApi
