/*
 * Both constructors end in the no-argument one, so every instance gets the same baseUrl, whatever
 * int is passed.
 */
package com.dailymotion.player.android.sdk;

/**
 * Fixes the base URL, so subclasses only choose their own behaviour.
 */
public abstract class DefaultEnvironmentUrl extends EnvironmentUrl {

    public DefaultEnvironmentUrl() {
        // The 0 passed up is ignored by EnvironmentUrl's two-argument constructor.
        super("https://geo.dailymotion.com", 0);
    }

    // The int argument is ignored.
    public DefaultEnvironmentUrl(int ignored) {
        this();
    }
}
