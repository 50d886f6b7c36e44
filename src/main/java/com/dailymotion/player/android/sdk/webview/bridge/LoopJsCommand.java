/*
 * A command that turns looping on or off and sends the flag, boxed, as its only value.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class LoopJsCommand extends JsCommand {
    public LoopJsCommand(boolean enabled) {
        // Mask 28 = 4+8+16 nulls everything except the boolean flag.
        super("loop", BooleanCommandType.INSTANCE, null, null, null, Boolean.valueOf(enabled), 28);
    }
}
