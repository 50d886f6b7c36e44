package com.dailymotion.player.android.sdk.webview.bridge;

public final class d0 extends JsCommand {
    public d0() {
        // Mask 60 clears every optional value, so only the name and type remain.
        super("nativeChromecastStarted", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
