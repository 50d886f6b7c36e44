/*
 * Listens for GraphQL changes to conversations of the current user in the organization and hands
 * each to the caller as a Conversation. The Object-typed adapter callback given to
 * GraphSubscription pulls the conversation map out of onConversationsChange. It parses that map
 * with a Gson carrying a custom Conversation deserializer, then attaches one message built from
 * the event's top-level type, content and conversation id. Each delivered Conversation thus
 * carries only the message described by those top-level fields. Events without a conversation map
 * are dropped, and errors are forwarded unchanged.
 */
package com.telranor.sso.logic.services.amplify.graph;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.telranor.sdk.model.graph.Conversation;
import com.telranor.sdk.model.graph.ConversationMessage;
import com.telranor.sso.logic.services.amplify.graph.base.GraphCallback;
import com.telranor.sso.logic.services.amplify.graph.base.GraphConversationDeserializer;
import com.telranor.sso.logic.services.amplify.graph.base.GraphSubscription;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ConversationsSubscription extends GraphSubscription<Object> {

    /**
     * Shared by every instance; registers GraphConversationDeserializer so Conversation parsing
     * goes through that adapter rather than Gson's default field binding.
     */
    public static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Conversation.class, new GraphConversationDeserializer())
            .create();

    /**
     * The caller gets Conversation objects; the parent only sees the Object-typed adapter below.
     */
    public ConversationsSubscription(GraphCallback<Conversation> callback) {
        super(ConversationsSubscription.getRequest(), new GraphCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The instanceof check turns a null or non-map payload into null, which the next
                // check then ignores.
                Object onConversationsChange = data instanceof LinkedTreeMap<?, ?> ? ((LinkedTreeMap<?, ?>) data).get("onConversationsChange") : null;
                if (onConversationsChange instanceof LinkedTreeMap<?, ?>) {
                    LinkedTreeMap<String, Object> response = (LinkedTreeMap<String, Object>) onConversationsChange;
                    LinkedTreeMap<String, Object> conversation = (LinkedTreeMap<String, Object>) response.get("conversation");
                    // Without a conversation map the event is dropped, even if the top-level
                    // message fields are present.
                    if (conversation != null) {
                        JSONObject jsonObject = new JSONObject(conversation);
                        Conversation conversationSubscription = ConversationsSubscription.gson.fromJson(jsonObject.toString(), Conversation.class);

                        // The list holds exactly one message built from the event's top-level
                        // fields, replacing whatever messages the deserializer put on the
                        // Conversation.
                        List<ConversationMessage> messages = new ArrayList<>();
                        ConversationMessage message = new ConversationMessage();
                        // String.valueOf turns an absent field into the text "null", so an event
                        // with no message_type yields a message whose type is "null" rather than
                        // null.
                        message.setConversationId(String.valueOf(response.get("conversation_id")));
                        message.setType(String.valueOf(response.get("message_type")));
                        message.setContent(String.valueOf(response.get("message_content")));
                        // The message time is the conversation's updated_at as a long, or the
                        // device clock in milliseconds when updated_at is missing.
                        message.setCreatedAt(conversationSubscription.getUpdatedAt() != null ? conversationSubscription.getUpdatedAt().longValue() : System.currentTimeMillis());
                        messages.add(message);
                        conversationSubscription.setMessages(messages);
                        callback.onSuccess(conversationSubscription);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Errors pass straight to the caller.
                callback.onFailure(error);
            }
        });
    }

    /**
     * Scopes the subscription to the organization and the current identity, which the document
     * passes as the user_id argument.
     */
    private static GraphQLRequest<Object> getRequest() {
        Map<String, Object> variables = new HashMap<>();
        variables.put("org_id", getOrganizationId());
        variables.put("current_user_id", getIdentityId());

        // Selects the top-level message fields plus the conversation with its members; only these
        // fields are available to the parsing above.
        String document = "subscription conversations("
                + "$org_id: ID!, "
                + "$current_user_id: ID!"
                + ") {\n"
                + "  onConversationsChange("
                + "org_id: $org_id, "
                + "user_id: $current_user_id"
                + ") {\n"
                + "    org_id\n"
                + "    user_id\n"
                + "    message_content\n"
                + "    message_type\n"
                + "    conversation_id\n"
                + "    conversation {\n"
                + "      id\n"
                + "      created_at\n"
                + "      updated_at\n"
                + "      participants_token\n"
                + "      members {\n"
                + "        items {\n"
                + "          user {\n"
                + "            identityId\n"
                + "            username\n"
                + "            email\n"
                + "            firstname\n"
                + "            lastname\n"
                + "            photoURL\n"
                + "            gender\n"
                + "            business_data {\n"
                + "              email_pro\n"
                + "              linkedin\n"
                + "              company\n"
                + "              company_link\n"
                + "              company_logo\n"
                + "              job_title\n"
                + "              photoURL\n"
                + "              phone\n"
                + "              goals\n"
                + "            }\n"
                + "          }\n"
                + "        }\n"
                + "      }\n"
                + "    }\n"
                + "  }\n"
                + "}";

        // The Object response type yields LinkedTreeMap values for onSuccess to inspect.
        return new SimpleGraphQLRequest<>(document, variables, Object.class, new GsonVariablesSerializer());
    }
}
