/*
 * Carries the app, ad-tracking, OMID, IMA and cast details gathered for the player; only three
 * fields have defaults, so the rest must be supplied.
 */
package com.dailymotion.player.android.sdk.webview

internal data class InternalData(
    val delegateFullScreen: Boolean = true,
    val sdkVersion: String = "1.2.7",
    val appType: AppType,
    val appName: String,
    val pubtool: String = "androidSdk",
    val trackingAllowed: Boolean,
    val deviceId: String?,
    val limitAdTracking: Boolean?,
    val omVersion: String?,
    val omSdk: String?,
    val omPartner: String?,
    val ima: String?,
    val nativeChromecastStarted: Boolean
)
