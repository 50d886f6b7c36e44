/*
 * An ad event command asking for content to resume, with its text formatted by
 * ImaJsCommand.eventPayload.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class ImaContentResumeRequestedJsCommand extends ImaJsCommand {
    @Override
    public final String payload() {
        // Passes a fixed literal to ImaJsCommand.eventPayload; the result is never cached.
        return ImaJsCommand.eventPayload("content_resume_requested");
    }
}
