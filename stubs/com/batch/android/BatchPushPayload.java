// Stand-in for the Batch SDK's BatchPushPayload (not served here): reads the JSON string under "batchPushPayload"
// in a push bundle; its optional "landing" object ({"format", "title", "body"}) is the landing message.
package com.batch.android;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public class BatchPushPayload {
    private final BatchMessage landingMessage;

    private BatchPushPayload(BatchMessage landingMessage) {
        this.landingMessage = landingMessage;
    }

    public static BatchPushPayload payloadFromBundle(Bundle bundle) throws ParsingException {
        String json = bundle != null ? bundle.getString("batchPushPayload") : null;
        if (json == null) {
            throw new ParsingException("No batchPushPayload in the bundle");
        }
        try {
            JSONObject landing = new JSONObject(json).optJSONObject("landing");
            if (landing == null) {
                return new BatchPushPayload(null);
            }
            BatchMessage.Format format;
            try {
                format = BatchMessage.Format.valueOf(landing.optString("format", "UNKNOWN").toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                format = BatchMessage.Format.UNKNOWN;
            }
            return new BatchPushPayload(new BatchMessage(format, landing.optString("title"), landing.optString("body")));
        } catch (JSONException e) {
            throw new ParsingException("Invalid batchPushPayload: " + e.getMessage());
        }
    }

    public boolean hasLandingMessage() {
        return landingMessage != null;
    }

    public BatchMessage getLandingMessage() {
        return landingMessage;
    }

    public static class ParsingException extends Exception {
        public ParsingException(String message) {
            super(message);
        }
    }
}
