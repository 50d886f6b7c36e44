/*
 * Collects app identity, advertising, OMID, IMA and Chromecast details into one InternalData for
 * the player. Each optional SDK is checked for before it is queried, so its fields stay null when
 * that SDK is absent, or false in the case of cast.
 */
package com.dailymotion.player.android.sdk.webview

import android.content.Context
import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.PlayerParameters
import com.dailymotion.player.android.sdk.ads.DailymotionAds
import com.dailymotion.player.android.sdk.ads.omid.OmidManager
import com.dailymotion.player.android.sdk.chromecast.CastWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlayerConfigLoader(
    private val playerParameters: PlayerParameters,
    private val castWrapper: CastWrapper
) {
    /**
     * Without the ads SDK, deviceId, limitAdTracking and all OMID and IMA fields stay null; with
     * it but without OMID, only the three om fields stay null.
     */
    suspend fun loadInternalData(context: Context): InternalData {
        var deviceId: String? = null
        var limitAdTracking: Boolean? = null
        var omVersion: String? = null
        var omSdk: String? = null
        var omPartner: String? = null
        var ima: String? = null
        if (Dailymotion.isAdsSdkAvailable()) {
            deviceId = DailymotionAds.advertisingId()
            limitAdTracking = DailymotionAds.isLimitAdTrackingEnabled()
            if (DailymotionAds.isOmidAvailable()) {
                omVersion = OmidManager.omidPartnerVersion()
                omPartner = OmidManager.omidPartnerName()
                omSdk = OmidManager.omidSdkVersion()
            }
            if (DailymotionAds.isImaAvailable()) {
                ima = DailymotionAds.imaVersion()
            }
        }
        var nativeChromecastStarted = false
        // The switch to the main thread happens only when the cast SDK is present; otherwise the
        // flag stays false.
        if (Dailymotion.isCastSdkAvailable()) {
            // The cast session state has to be read on the main thread
            withContext(Dispatchers.Main) {
                // A null castManager gives false, because the elvis operator binds before &&.
                nativeChromecastStarted = Dailymotion.isCastSdkAvailable()
                        && castWrapper.castManager?.isCastSessionRunning ?: false
            }
        }
        // appName prefers the custom name from PlayerParameters, falling back to the app package
        // name; trackingAllowed mirrors allowAAID.
        return InternalData(
            appName = this@PlayerConfigLoader.playerParameters.customAppName ?: context.applicationContext.packageName,
            appType = AppTypeResolver.resolve(context),
            trackingAllowed = this@PlayerConfigLoader.playerParameters.allowAAID,
            deviceId = deviceId,
            limitAdTracking = limitAdTracking,
            omVersion = omVersion,
            omSdk = omSdk,
            omPartner = omPartner,
            ima = ima,
            nativeChromecastStarted = nativeChromecastStarted
        )
    }
}
