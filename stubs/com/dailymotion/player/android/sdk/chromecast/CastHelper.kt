// Stand-in for the Dailymotion player SDK's cast helper (the SDK is not served here): the copy only creates it.
package com.dailymotion.player.android.sdk.chromecast

internal class CastHelper
