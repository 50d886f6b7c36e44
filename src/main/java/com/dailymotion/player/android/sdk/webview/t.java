/*
 * Implements r0 by keeping the w passed to its constructor in field a.
 */
package com.dailymotion.player.android.sdk.webview;

import com.dailymotion.player.android.sdk.webview.bridge.r0;

public final class t implements r0 {
    public final w a;

    public t(w owner) {
        this.a = owner;
    }
}
