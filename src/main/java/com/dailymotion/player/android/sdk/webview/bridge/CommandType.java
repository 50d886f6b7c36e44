/*
 * Both constructors leave the object empty, so subtypes differ only by class, which tells which
 * value slot a command fills.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

/**
 * Stateless base; subclasses call CommandType(int), whose value is discarded.
 */
public abstract class CommandType {
    public CommandType() {
    }

    // The int argument is ignored.
    public CommandType(int ignored) {
        this();
    }
}
