package com.dailymotion.player.android.sdk.webview.bridge;

public final class LongCommandType extends CommandType {
    /**
     * Shared type instance used by the long seek command j0.
     */
    public static final LongCommandType INSTANCE = new LongCommandType();

    public LongCommandType() {
        super(0);
    }
}
