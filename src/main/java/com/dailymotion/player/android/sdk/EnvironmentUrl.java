/*
 * An abstract holder of a base URL string; both constructors end in the one-argument form, which
 * stores it unchecked.
 */
package com.dailymotion.player.android.sdk;

public abstract class EnvironmentUrl {

    /**
     * Set once from the constructor's url and never reassigned.
     */
    public final String baseUrl;

    public EnvironmentUrl(String url) {
        this.baseUrl = url;
    }

    // The int argument is ignored.
    public EnvironmentUrl(String url, int ignored) {
        this(url);
    }
}
