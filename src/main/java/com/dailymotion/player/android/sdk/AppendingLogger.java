/*
 * A static helper that appends two strings to a caller's builder and passes its full contents to
 * DebugLogger; the builder keeps both appends afterwards.
 */
package com.dailymotion.player.android.sdk;

public abstract class AppendingLogger {
    // Appends both parts to the builder and logs the result.
    public static void appendAndLog(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        // Logs the whole builder, including anything appended before this call.
        DebugLogger.log(builder.toString());
    }
}
