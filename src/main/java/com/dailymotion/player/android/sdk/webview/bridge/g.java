package com.dailymotion.player.android.sdk.webview.bridge;

/**
 * Stateless base; subclasses call g(int), whose value is discarded.
 */
public abstract class g {
    public g() {
    }

    // The int argument is ignored.
    public g(int ignored) {
        this();
    }
}
