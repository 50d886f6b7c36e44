package com.dailymotion.player.android.sdk.webview.bridge;

public final class z extends a0 {
    @Override
    public final String payload() {
        // Passes a fixed literal to a0.a; the result is never cached.
        return a0.a("content_resume_requested");
    }
}
