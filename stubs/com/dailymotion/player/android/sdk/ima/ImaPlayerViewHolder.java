// Stand-in for a class of the Dailymotion player SDK (the SDK is not served here): the ad state that
// ImaPlayerStateCallback and ImaPlayerActionCallback read the player view from.
package com.dailymotion.player.android.sdk.ima;

import java.lang.ref.WeakReference;

public final class ImaPlayerViewHolder {
    public final WeakReference<Object> playerViewRef;

    public ImaPlayerViewHolder(Object playerView) {
        this.playerViewRef = new WeakReference<>(playerView);
    }
}
