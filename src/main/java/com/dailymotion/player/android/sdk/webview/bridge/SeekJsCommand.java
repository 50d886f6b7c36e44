/*
 * A command that seeks to a position and sends it boxed in the long slot as its only value.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class SeekJsCommand extends JsCommand {
    public SeekJsCommand(long position) {
        // Mask 52 = 4+16+32 nulls everything except the long position.
        super("seek", LongCommandType.INSTANCE, null, Long.valueOf(position), null, null, 52);
    }
}
