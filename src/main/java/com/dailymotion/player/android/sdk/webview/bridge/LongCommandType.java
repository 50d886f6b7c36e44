/*
 * A stateless marker for commands that carry a long; the shared INSTANCE saves making one per
 * command.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class LongCommandType extends CommandType {
    /**
     * Shared type instance used by the long seek command SeekJsCommand.
     */
    public static final LongCommandType INSTANCE = new LongCommandType();

    public LongCommandType() {
        super(0);
    }
}
