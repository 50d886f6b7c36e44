/*
 * An immutable bundle of everything one player setup request was given, plus its start time,
 * exposed as public final fields. Being a PlayerSetupCallback lets it be passed wherever that type
 * is expected.
 */
package com.dailymotion.player.android.sdk;

import android.content.Context;

import com.dailymotion.player.android.sdk.listeners.AdListener;
import com.dailymotion.player.android.sdk.listeners.PlayerListener;
import com.dailymotion.player.android.sdk.listeners.VideoListener;

/**
 * Holds one call's arguments as final fields; the shown code stores them but never reads them.
 */
public final class PlayerSetupAttempt implements PlayerSetupCallback {

    /**
     * These fields are final, so an attempt cannot be pointed at a different setup, and everything
     * it holds, the context included, stays reachable for as long as the attempt does.
     */
    public final SetupCoordinator coordinator;
    public final Context context;
    public final String playerId;
    public final String videoId;
    public final String playlistId;
    public final PlayerParameters playerParameters;
    public final PlayerListener playerListener;
    public final VideoListener videoListener;
    public final AdListener adListener;
    public final Dailymotion.PlayerSetupListener playerSetupListener;
    /**
     * The caller supplies this value and nothing here reads a clock, so its time base is whatever
     * the caller used.
     */
    public final long startTimeMillis;

    /**
     * Arguments land in fields coordinator through startTimeMillis in the order given; none is checked for null.
     */
    public PlayerSetupAttempt(SetupCoordinator coordinator, Context context, String playerId, String videoId, String playlistId, PlayerParameters playerParameters, PlayerListener playerListener, VideoListener videoListener, AdListener adListener, Dailymotion.PlayerSetupListener playerSetupListener, long startTimeMillis) {
        this.coordinator = coordinator;
        this.context = context;
        this.playerId = playerId;
        this.videoId = videoId;
        this.playlistId = playlistId;
        this.playerParameters = playerParameters;
        this.playerListener = playerListener;
        this.videoListener = videoListener;
        this.adListener = adListener;
        this.playerSetupListener = playerSetupListener;
        this.startTimeMillis = startTimeMillis;
    }

}
