/*
 * A command carrying no value whose name reports that a native cast session started; instances
 * differ only in identity.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class NativeChromecastStartedJsCommand extends JsCommand {
    public NativeChromecastStartedJsCommand() {
        // Mask 60 clears every optional value, so only the name and type remain.
        super("nativeChromecastStarted", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
