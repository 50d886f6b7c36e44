/*
 * An ad event command whose payload announces that every ad finished, built fresh by
 * ImaJsCommand.eventPayload.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

public final class ImaAllAdsCompletedJsCommand extends ImaJsCommand {
    @Override
    public final String payload() {
        // Passes a fixed literal to ImaJsCommand.eventPayload; nothing is stored between calls.
        return ImaJsCommand.eventPayload("all_ads_completed");
    }
}
