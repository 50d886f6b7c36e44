package com.dailymotion.player.android.sdk.webview.bridge;

public final class t extends a0 {
    @Override
    public final String payload() {
        // Passes a fixed literal to a0.eventPayload; the result is never cached.
        return a0.eventPayload("third_quartile");
    }
}
