package com.dailymotion.player.android.sdk.webview.bridge;

public final class c extends CommandType {
    /**
     * Shared type instance used by the boolean loop command k0.
     */
    public static final c a = new c();

    public c() {
        super(0);
    }
}
