/*
 * Listens for GraphQL changes to one conversation, identified by the organization id, conversation
 * id and participants token, and hands each new message to the caller as a ConversationMessage.
 * The parent GraphSubscription is given an Object-typed adapter callback. That callback walks the
 * raw Gson map down onConversationChange.message, re-serializes that map to JSON and parses it
 * with AppGson. Payloads lacking that path are dropped without a callback, while errors are
 * forwarded unchanged.
 */
package com.telranor.sso.logic.services.amplify.graph;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.telranor.sdk.model.graph.ConversationMessage;
import com.telranor.sso.logic.services.amplify.graph.base.GraphCallback;
import com.telranor.sso.logic.services.amplify.graph.base.GraphSubscription;
import com.telranor.sso.utils.gson.AppGson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Typed to Object because the payload arrives as generic Gson maps; the typed ConversationMessage
 * is produced in the adapter callback.
 */
public class ConversationSubscription extends GraphSubscription<Object> {

    public ConversationSubscription(String conversationId, String participantsToken, GraphCallback<ConversationMessage> callback) {
        super(getRequest(conversationId, participantsToken), new GraphCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Null payloads are ignored rather than reported as failures.
                if (data == null) {
                    return;
                }
                // Expected shape is { onConversationChange: { message: {...} } }; if
                // onConversationChange is absent or not a map, or message is missing, nothing is
                // delivered.
                Object onConversationChange = ((LinkedTreeMap<?, ?>) data).get("onConversationChange");
                if (onConversationChange instanceof LinkedTreeMap<?, ?>) {
                    LinkedTreeMap<String, Object> message = (LinkedTreeMap<String, Object>) ((LinkedTreeMap<?, ?>) onConversationChange).get("message");
                    if (message != null) {
                        // The message map goes through JSONObject and back to a string so AppGson
                        // can bind it to ConversationMessage with its own field rules.
                        JSONObject response = new JSONObject(message);
                        ConversationMessage conversationMessage = AppGson.getGson().fromJson(
                                response.toString(), ConversationMessage.class
                        );
                        callback.onSuccess(conversationMessage);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Errors pass straight through to the caller's callback.
                callback.onFailure(error);
            }
        });
    }

    /**
     * Each key in the variables map must match a $-variable in the document, e.g. "org_id" fills
     * $org_id.
     */
    private static GraphQLRequest<Object> getRequest(String conversationId, String participantsToken) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("org_id", getOrganizationId());
        variables.put("conversation_id", conversationId);
        variables.put("participants_token", participantsToken);

        // Selects the message and its author with business data; fields not listed here never
        // reach ConversationMessage.
        String document = "subscription conversation("
                + "$org_id: ID!, "
                + "$conversation_id: ID!, "
                + "$participants_token: String!"
                + ") {\n"
                + "  onConversationChange("
                + "org_id: $org_id, "
                + "conversation_id: $conversation_id, "
                + "participants_token: $participants_token"
                + ") {\n"
                + "    message {\n"
                + "      conversation_id\n"
                + "      message_id\n"
                + "      created_at\n"
                + "      type\n"
                + "      content\n"
                + "      author {\n"
                + "        identityId\n"
                + "        username\n"
                + "        email\n"
                + "        firstname\n"
                + "        lastname\n"
                + "        photoURL\n"
                + "        gender\n"
                + "        business_data {\n"
                + "          email_pro\n"
                + "          linkedin\n"
                + "          company\n"
                + "          company_link\n"
                + "          company_logo\n"
                + "          job_title\n"
                + "          photoURL\n"
                + "          phone\n"
                + "          goals\n"
                + "        }\n"
                + "      }\n"
                + "    }\n"
                + "  }\n"
                + "}";

        // Object as the response type makes Gson return nested LinkedTreeMap values, which is what
        // onSuccess walks.
        return new SimpleGraphQLRequest<>(document, variables, Object.class, new GsonVariablesSerializer());
    }
}
