package com.dailymotion.player.android.sdk.webview.bridge;

public final class e0 extends JsCommand {
    public e0() {
        // Mask 60 = 4+8+16+32, so the command carries no value.
        super("nativeChromecastStopped", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
