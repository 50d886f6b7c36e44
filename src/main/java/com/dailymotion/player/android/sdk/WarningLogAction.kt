/*
 * Writes each chunk it receives to the Android warning log under tag.
 */
package com.dailymotion.player.android.sdk

import android.util.Log

internal class WarningLogAction(
    val tag: String,
    val message: String
) : (String) -> Unit
{
    override fun invoke(chunk: String)
    {
        Log.w(tag, chunk)
    }
}
