/*
 * A command carrying no value that signals a fullscreen change; every instance has the same
 * fields.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class NotifyFullscreenChangedJsCommand extends JsCommand {
    public NotifyFullscreenChangedJsCommand() {
        // Mask 60 nulls all four optional values; only the name is sent.
        super("notifyFullscreenChanged", NoValueCommandType.INSTANCE, null, null, null, null, 60);
    }
}
