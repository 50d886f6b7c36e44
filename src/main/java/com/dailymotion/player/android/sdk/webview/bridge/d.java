package com.dailymotion.player.android.sdk.webview.bridge;

public final class d extends CommandType {
    /**
     * Shared type instance used by the double speed command i0.
     */
    public static final d a = new d();

    public d() {
        super(0);
    }
}
