package com.dailymotion.player.android.sdk.webview.bridge;

public final class f0 extends JsCommand {
    public f0() {
        // Mask 60 nulls all four optional values; only the name is sent.
        super("notifyFullscreenChanged", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
