/*
 * Holds a setup listener, a player view and a log tag for the cast flow. It implements
 * CastFlowCallback but defines no methods of its own, so it only carries these three values.
 */
package com.dailymotion.player.android.sdk.webview;

import com.dailymotion.player.android.sdk.Dailymotion;
import com.dailymotion.player.android.sdk.PlayerView;

public final class CastSetupCallback implements com.dailymotion.player.android.sdk.chromecast.CastFlowCallback {

    public final String logTag;
    public final Dailymotion.PlayerSetupListener setupListener;
    public final PlayerView playerView;

    /**
     * Argument order differs from field order: the string becomes logTag, the listener setupListener, and the view
     * playerView.
     */
    public CastSetupCallback(Dailymotion.PlayerSetupListener playerSetupListener, PlayerView playerView, String logTag) {
        this.logTag = logTag;
        this.setupListener = playerSetupListener;
        this.playerView = playerView;
    }
}
