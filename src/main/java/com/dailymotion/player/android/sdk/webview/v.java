package com.dailymotion.player.android.sdk.webview;

import com.dailymotion.player.android.sdk.Dailymotion;
import com.dailymotion.player.android.sdk.PlayerView;

public final class v implements com.dailymotion.player.android.sdk.chromecast.CastFlowCallback {

    public final String a;
    public final Dailymotion.PlayerSetupListener b;
    public final PlayerView c;

    /**
     * Argument order differs from field order: the string becomes a, the listener b, and the view
     * c.
     */
    public v(Dailymotion.PlayerSetupListener playerSetupListener, PlayerView playerView, String value) {
        this.a = value;
        this.b = playerSetupListener;
        this.c = playerView;
    }
}
