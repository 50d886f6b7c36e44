/*
 * A command named unmute that carries no value; every instance has the same fields.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class UnmuteJsCommand extends JsCommand {
    public UnmuteJsCommand() {
        // Mask 60 = 4+8+16+32, so all optional values are null.
        super("unmute", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
