// Stand-in for a class of the Dailymotion player SDK (the SDK is not served here): the IMA event command
// whose subclasses name the event.
package com.dailymotion.player.android.sdk.webview.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ImaJsCommand extends JsCommand {
    public ImaJsCommand() {
        super("ima", PayloadCommandType.INSTANCE, null, null, null, null, 60);
    }

    public static String eventPayload(String eventName) {
        try {
            return new JSONObject().put("event", eventName).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
