package com.dailymotion.player.android.sdk.webview.bridge;

public final class n extends a0 {
    @Override
    public final String payload() {
        // Passes a fixed literal to a0.eventPayload; nothing is stored between calls.
        return a0.eventPayload("midpoint");
    }
}
