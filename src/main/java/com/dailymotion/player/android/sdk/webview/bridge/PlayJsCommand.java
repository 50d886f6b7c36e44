/*
 * A command named play that carries no value; every instance has the same fields.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class PlayJsCommand extends JsCommand {
    public PlayJsCommand() {
        // Mask 60 clears every optional value, leaving only name and type.
        super("play", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
