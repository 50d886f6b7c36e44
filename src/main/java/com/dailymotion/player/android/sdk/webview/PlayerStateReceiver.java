/*
 * A callback that gets a player state together with the view it came from.
 */
package com.dailymotion.player.android.sdk.webview;

import com.dailymotion.player.android.sdk.PlayerView;
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent;

public interface PlayerStateReceiver {
    void onPlayerStateReceived(PlayerView playerView, PlayerEvent.PlayerState playerState);
}
