package com.dailymotion.player.android.sdk;

import android.content.Context;

import com.dailymotion.player.android.sdk.listeners.AdListener;
import com.dailymotion.player.android.sdk.listeners.PlayerListener;
import com.dailymotion.player.android.sdk.listeners.VideoListener;

/**
 * Holds one call's arguments as final fields; the shown code stores them but never reads them.
 */
public final class g0 implements PlayerSetupCallback {

    public final SetupCoordinator a;
    public final Context b;
    public final String c;
    public final String d;
    public final String e;
    public final PlayerParameters f;
    public final PlayerListener g;
    public final VideoListener h;
    public final AdListener i;
    public final Dailymotion.PlayerSetupListener j;
    public final long k;

    /**
     * Arguments land in fields a through k in the order given; none is checked for null.
     */
    public g0(SetupCoordinator owner, Context context, String c, String d, String e, PlayerParameters playerParameters, PlayerListener playerListener, VideoListener videoListener, AdListener adListener, Dailymotion.PlayerSetupListener playerSetupListener, long k) {
        this.a = owner;
        this.b = context;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = playerParameters;
        this.g = playerListener;
        this.h = videoListener;
        this.i = adListener;
        this.j = playerSetupListener;
        this.k = k;
    }

}
