package com.dailymotion.player.android.sdk.webview.bridge;

public final class f extends CommandType {
    /**
     * Single shared instance; the class holds no state, so one suffices.
     */
    public static final f a = new f();

    public f() {
        super(0);
    }
}
