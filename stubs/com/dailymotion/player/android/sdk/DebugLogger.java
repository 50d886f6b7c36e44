// Stand-in for a class of the Dailymotion player SDK (the SDK is not served here): its debug log.
package com.dailymotion.player.android.sdk;

public abstract class DebugLogger {
    public static void log(String message) {
        Logger.INSTANCE.logDebug(message);
    }
}
