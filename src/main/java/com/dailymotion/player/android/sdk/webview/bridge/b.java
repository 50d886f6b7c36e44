package com.dailymotion.player.android.sdk.webview.bridge;

public final class b extends CommandType {
    /**
     * Shared type instance used by every command that carries no value.
     */
    public static final b a = new b();

    public b() {
        super(0);
    }
}
