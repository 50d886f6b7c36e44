package com.dailymotion.player.android.sdk.webview.bridge;

public final class h0 extends JsCommand {
    public h0() {
        // Mask 60 clears every optional value, leaving only name and type.
        super("play", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
