/*
 * An adapter the ad manager calls to mute or unmute playback. It reaches the player only through
 * the holder's playerViewRef, reads it again on each call, and maps mute to setMute(true) and
 * unMute to setMute(false).
 */
package com.dailymotion.player.android.sdk.ima;

import com.dailymotion.player.android.sdk.PlayerView;
import com.dailymotion.player.android.sdk.ads.ima.ImaManager;

/**
 * Forwards mute requests to the player; when holder.playerViewRef.get() returns null, both calls silently do
 * nothing.
 */
public final class ImaPlayerActionCallback implements ImaManager.PlayerActionCallback {

    public final ImaPlayerViewHolder holder;

    public ImaPlayerActionCallback(ImaPlayerViewHolder owner) {
        this.holder = owner;
    }

    @Override
    public final void mute() {
        // The cast requires the reference to hold a PlayerView; anything else throws
        // ClassCastException.
        PlayerView playerView = (PlayerView) holder.playerViewRef.get();
        if (playerView != null) {
            playerView.setMute(true);
        }
    }

    @Override
    public final void unMute() {
        PlayerView playerView = (PlayerView) holder.playerViewRef.get();
        if (playerView != null) {
            playerView.setMute(false);
        }
    }
}
