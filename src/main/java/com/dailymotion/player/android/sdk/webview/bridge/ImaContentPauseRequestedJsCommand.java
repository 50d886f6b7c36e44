/*
 * An ad event command asking for content to pause, with its text formatted by
 * ImaJsCommand.eventPayload.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class ImaContentPauseRequestedJsCommand extends ImaJsCommand {
    @Override
    public final String payload() {
        // Passes a fixed literal to ImaJsCommand.eventPayload, which runs on every call.
        return ImaJsCommand.eventPayload("content_pause_requested");
    }
}
