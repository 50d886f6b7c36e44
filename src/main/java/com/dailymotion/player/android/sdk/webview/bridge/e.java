package com.dailymotion.player.android.sdk.webview.bridge;

public final class e extends CommandType {
    /**
     * Shared type instance used by the long seek command j0.
     */
    public static final e a = new e();

    public e() {
        super(0);
    }
}
