/*
 * Receives OMID error callbacks and writes the error text, exception message and optional debug
 * detail to the SDK error log.
 */
package com.dailymotion.player.android.sdk.omid

import com.dailymotion.player.android.sdk.ads.omid.OmidManager
import com.dailymotion.player.android.sdk.logError

internal class OmidErrorLogger(): OmidManager.OmidErrorListener {
  override fun onOmidError(error: String, exception: Exception, debug: String?) =
    logError("==> Omid error: { error=${error}\n  exception=${exception.localizedMessage}\n  debug=${debug}\n}")
}
