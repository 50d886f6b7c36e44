/*
 * A command that sets the playback speed and sends it boxed in the double slot as its only value.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class SpeedJsCommand extends JsCommand {
    public SpeedJsCommand(double speed) {
        // Mask 44 = 4+8+32 nulls everything except the double speed.
        super("speed", DoubleCommandType.INSTANCE, null, null, Double.valueOf(speed), null, 44);
    }
}
