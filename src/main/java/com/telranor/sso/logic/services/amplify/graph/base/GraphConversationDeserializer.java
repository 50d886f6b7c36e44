/*
 * Converts a GraphQL Conversation object into the model by rewriting its members and messages
 * connection objects into arrays on a copy, then letting a plain Gson do the field mapping.
 */
package com.telranor.sso.logic.services.amplify.graph.base;

import com.telranor.sdk.model.graph.Conversation;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a Conversation as GraphQL sends it: its members and messages arrive as connections,
 * {"items": [...]}, and become the plain lists the model holds. Other fields map by name.
 */
public class GraphConversationDeserializer implements JsonDeserializer<Conversation> {
    /**
     * A Gson without this adapter, so reading the flattened object does not come back here.
     */
    private static final Gson GSON = new Gson();

    @Override
    public Conversation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A null or non-object element, JSON null included, gives a null Conversation instead of
        // an error.
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        // Works on a deep copy, so the rewrite leaves the caller's tree unchanged.
        JsonObject conversation = json.getAsJsonObject().deepCopy();
        flattenConnection(conversation, "members");
        flattenConnection(conversation, "messages");
        return GSON.fromJson(conversation, Conversation.class);
    }

    /**
     * Replaces {"items": [...]} under the given name by the array itself; a missing items becomes
     * an empty list.
     */
    private static void flattenConnection(JsonObject object, String name) {
        JsonElement connection = object.get(name);
        // A field that is missing, null or already an array is left as it is; a connection such as
        // {"items": null} becomes [].
        if (connection != null && connection.isJsonObject()) {
            JsonElement items = connection.getAsJsonObject().get("items");
            object.add(name, items != null && items.isJsonArray() ? items : new JsonArray());
        }
    }
}
