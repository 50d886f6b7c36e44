/*
 * A stateless type whose public constructor passes a throwaway 0 up to CommandType.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class PayloadCommandType extends CommandType {
    /**
     * Single shared instance; the class holds no state, so one suffices.
     */
    public static final PayloadCommandType INSTANCE = new PayloadCommandType();

    public PayloadCommandType() {
        super(0);
    }
}
