package com.dailymotion.player.android.sdk.ima;

import com.dailymotion.player.android.sdk.PlayerView;
import com.dailymotion.player.android.sdk.ads.ima.ImaManager;

/**
 * Forwards mute requests to the player; when a.f.get() returns null, both calls silently do
 * nothing.
 */
public final class c implements ImaManager.PlayerActionCallback {

    public final e a;

    public c(e owner) {
        this.a = owner;
    }

    @Override
    public final void mute() {
        PlayerView playerView = (PlayerView) a.f.get();
        if (playerView != null) {
            playerView.setMute(true);
        }
    }

    @Override
    public final void unMute() {
        PlayerView playerView = (PlayerView) a.f.get();
        if (playerView != null) {
            playerView.setMute(false);
        }
    }
}
