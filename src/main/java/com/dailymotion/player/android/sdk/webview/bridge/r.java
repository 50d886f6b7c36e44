package com.dailymotion.player.android.sdk.webview.bridge;

public final class r extends a0 {
    @Override
    public final String a() {
        return a0.a("skipped");
    }
}
