package com.dailymotion.player.android.sdk;

public abstract class f {

    /**
     * Set once from the constructor's url and never reassigned.
     */
    public final String a;

    public f(String url) {
        this.a = url;
    }

    // The int argument is ignored.
    public f(String url, int ignored) {
        this(url);
    }
}
