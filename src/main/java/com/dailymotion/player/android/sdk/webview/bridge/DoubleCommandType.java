/*
 * A stateless type for commands whose value is a double; its constructor is public, so other
 * instances can still be made.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class DoubleCommandType extends CommandType {
    /**
     * Shared type instance used by the double speed command SpeedJsCommand.
     */
    public static final DoubleCommandType INSTANCE = new DoubleCommandType();

    public DoubleCommandType() {
        super(0);
    }
}
