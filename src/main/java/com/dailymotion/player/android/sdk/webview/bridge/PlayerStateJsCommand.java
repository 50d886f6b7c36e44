/*
 * A request named playerstate that carries no value; every instance has the same fields.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class PlayerStateJsCommand extends JsCommand {
    public PlayerStateJsCommand() {
        // Mask 60 = 4+8+16+32, so this request carries no value.
        super("playerstate", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
