/*
 * A stateless type for commands whose four value slots are all null, as the mask-60 commands
 * arrange.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class NoValueCommandType extends CommandType {
    /**
     * Shared type instance used by every command that carries no value.
     */
    public static final NoValueCommandType INSTANCE = new NoValueCommandType();

    public NoValueCommandType() {
        super(0);
    }
}
