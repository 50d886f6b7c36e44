/*
 * A command named pause that carries no value; every instance is built the same way.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class PauseJsCommand extends JsCommand {
    public PauseJsCommand() {
        // Mask 60 = 4+8+16+32, so all optional values are null.
        super("pause", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
