/*
 * An ad event command for the third-quartile point, formatted by the shared
 * ImaJsCommand.eventPayload helper.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class ImaThirdQuartileJsCommand extends ImaJsCommand {
    @Override
    public final String payload() {
        // Passes a fixed literal to ImaJsCommand.eventPayload; the result is never cached.
        return ImaJsCommand.eventPayload("third_quartile");
    }
}
