package com.dailymotion.player.android.sdk.webview.bridge;

public final class u extends a0 {
    @Override
    public final String payload() {
        // Passes a fixed literal to a0.eventPayload, which runs on every call.
        return a0.eventPayload("loaded");
    }
}
