/*
 * A stateless marker for commands that carry a boolean; any two instances behave the same.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class BooleanCommandType extends CommandType {
    /**
     * Shared type instance used by the boolean loop command LoopJsCommand.
     */
    public static final BooleanCommandType INSTANCE = new BooleanCommandType();

    public BooleanCommandType() {
        super(0);
    }
}
