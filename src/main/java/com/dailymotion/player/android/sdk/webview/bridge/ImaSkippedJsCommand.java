/*
 * An ad event command reporting a skipped ad through ImaJsCommand.eventPayload.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class ImaSkippedJsCommand extends ImaJsCommand {
    @Override
    public final String payload() {
        return ImaJsCommand.eventPayload("skipped");
    }
}
