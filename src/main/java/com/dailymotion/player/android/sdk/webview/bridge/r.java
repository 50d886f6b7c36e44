package com.dailymotion.player.android.sdk.webview.bridge;

public final class r extends a0 {
    @Override
    public final String payload() {
        return a0.eventPayload("skipped");
    }
}
