/*
 * The read-only counterpart to ImaPlayerActionCallback over the same holder type: each query
 * fetches the player from playerViewRef at call time and asks it directly.
 */
package com.dailymotion.player.android.sdk.ima;

import com.dailymotion.player.android.sdk.PlayerView;
import com.dailymotion.player.android.sdk.ads.ima.ImaManager;

/**
 * Answers the ad manager's state queries; a missing player counts as neither fullscreen nor muted.
 */
public final class ImaPlayerStateCallback implements ImaManager.PlayerStateCallback {

    public final ImaPlayerViewHolder holder;

    public ImaPlayerStateCallback(ImaPlayerViewHolder owner) {
        this.holder = owner;
    }

    @Override
    public final boolean isInFullscreen() {
        // When holder.playerViewRef.get() returns null, the method returns false instead of throwing.
        PlayerView playerView = (PlayerView) holder.playerViewRef.get();
        return playerView != null && playerView.isInFullscreen();
    }

    @Override
    public final boolean isMuted() {
        PlayerView playerView = (PlayerView) holder.playerViewRef.get();
        // Because && short-circuits, a null player is never dereferenced and is reported as
        // unmuted.
        return playerView != null && playerView.isMuted();
    }
}
