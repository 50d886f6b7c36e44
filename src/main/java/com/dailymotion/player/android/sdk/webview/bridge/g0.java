package com.dailymotion.player.android.sdk.webview.bridge;

public final class g0 extends JsCommand {
    public g0() {
        // Mask 60 = 4+8+16+32, so all optional values are null.
        super("pause", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
