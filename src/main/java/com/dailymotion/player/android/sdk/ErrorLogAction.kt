/*
 * Writes each chunk it receives to the Android error log under tag.
 */
package com.dailymotion.player.android.sdk

import android.util.Log

internal class ErrorLogAction(
    val tag: String,
    val message: String
) : (String) -> Unit
{
    override fun invoke(chunk: String)
    {
        Log.e(tag, chunk)
    }
}
