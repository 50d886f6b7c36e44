/*
 * Defines a CommandType subtype with one shared static instance, built with argument zero.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class a extends CommandType {
    public static final a INSTANCE = new a();

    public a() {
        super(0);
    }
}
