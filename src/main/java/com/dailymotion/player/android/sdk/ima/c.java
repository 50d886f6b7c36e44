package com.dailymotion.player.android.sdk.ima;

import com.dailymotion.player.android.sdk.PlayerView;
import com.dailymotion.player.android.sdk.ads.ima.ImaManager;

/**
 * Forwards mute requests to the player; when a.playerViewRef.get() returns null, both calls silently do
 * nothing.
 */
public final class c implements ImaManager.PlayerActionCallback {

    public final ImaPlayerViewHolder a;

    public c(ImaPlayerViewHolder owner) {
        this.a = owner;
    }

    @Override
    public final void mute() {
        PlayerView playerView = (PlayerView) a.playerViewRef.get();
        if (playerView != null) {
            playerView.setMute(true);
        }
    }

    @Override
    public final void unMute() {
        PlayerView playerView = (PlayerView) a.playerViewRef.get();
        if (playerView != null) {
            playerView.setMute(false);
        }
    }
}
