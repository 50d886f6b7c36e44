// Stand-in for a class of the Dailymotion player SDK (the SDK is not served here): the payload builder
// that NamedTrackerEvent asks for an event's JSON.
package com.dailymotion.player.android.sdk.tracker;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayloadBuilder {
    private JSONObject data = new JSONObject();

    public EventPayloadBuilder initEvent(String name, long createdTs) {
        data = new JSONObject();
        try {
            data.put("created_ts", createdTs);
            data.put("extra", new JSONObject().put("subname", name));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public JSONObject toJson() {
        return data;
    }
}
