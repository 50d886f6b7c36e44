/*
 * A command named mute that carries no value; each one built has the same fields.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class MuteJsCommand extends JsCommand {
    public MuteJsCommand() {
        // Mask 60 = 4+8+16+32, so all four optional values are null.
        super("mute", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
