/*
 * A command carrying no value whose name reports that a native cast session stopped; instances
 * differ only in identity.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class NativeChromecastStoppedJsCommand extends JsCommand {
    public NativeChromecastStoppedJsCommand() {
        // Mask 60 = 4+8+16+32, so the command carries no value.
        super("nativeChromecastStopped", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
