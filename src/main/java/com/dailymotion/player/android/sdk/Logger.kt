/*
 * Filters messages against the shared, mutable levels set, and writes error and warning messages
 * to the Android log through ErrorLogAction or WarningLogAction. logInChunks splits long messages
 * into pieces before writing them, and debug output is dropped.
 */
package com.dailymotion.player.android.sdk

internal object Logger
{
    val levels: MutableSet<LogLevel> = mutableSetOf(LogLevel.Error, LogLevel.Warning)

    fun logError(message: String)
    {
        // An empty set, or one that holds None, suppresses errors even when All is also present.
        if (levels.isNotEmpty() && !levels.contains(LogLevel.None) && (levels.contains(LogLevel.All) || levels.contains(LogLevel.Error)))
            logInChunks(message, ErrorLogAction("dm_android_sdk", message))
    }

    fun logWarning(
        message: String,
        tag: String
    )
    {
        if (levels.isNotEmpty() && !levels.contains(LogLevel.None) && (levels.contains(LogLevel.All) || levels.contains(LogLevel.Warning)))
            logInChunks(message, WarningLogAction(tag, message))
    }

    fun logDebug(message: String)
    {
        // Debug messages are not emitted.
    }

    fun w(message: String, tag: String) = logWarning(message, tag)

    fun d(message: String, tag: String) = logDebug(message)

    fun e(message: String) = logError(message)

    fun logInChunks(
        message: String,
        logAction: (String) -> Unit
    )
    {
        // A 9000-character message is written as 4000, 4000 and 1000 characters, with one
        // recursion for each full piece.
        if (message.length <= 4000)
            logAction(message)
        else
        {
            val firstChunk = message.substring(0, 4000)
            logAction(firstChunk)
            val remainder = message.substring(4000)
            logInChunks(remainder, logAction)
        }
    }
}
