/*
 * Fetches one page of messages for a conversation from the graph client and unwraps the response,
 * so the caller's callback receives ConversationDetails. An inner callback adapts the types:
 * start, done and failure pass straight through, and success extracts the details.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.graph.ConversationDetails;
import com.telranor.sdk.model.graph.ConversationDetailsResponse;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import java.util.List;

/**
 * Gets conversation data.
 */
public class GetConversationObs extends BaseObs<ConversationDetailsResponse> {
    /**
     * BaseObs is typed on the response wrapper, while the caller's callback takes
     * ConversationDetails. nextToken selects the page that follows an earlier one.
     */
    public GetConversationObs(String conversationId, List<String> members, String nextToken, BaseObsCallback<ConversationDetails> callback) {
        super(new BaseObsParams.Builder<>(BFAN_GRAPH.getConversationMessages(
                getOrganizationId(),
                conversationId,
                members,
                nextToken,
                getPageLimit()
        )).build(), new BaseObsCallback<ConversationDetailsResponse>() {
            @Override
            public void onStart() {
                // Each forward checks for a null callback, so null may be passed here.
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onDone() {
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onSuccess(ConversationDetailsResponse conversationDetailsResponse) {
                // A response without details yields a new empty ConversationDetails rather than
                // null.
                if (callback != null) {
                    callback.onSuccess(conversationDetailsResponse.getConversationDetails() != null ?
                            conversationDetailsResponse.getConversationDetails() : new ConversationDetails());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }
}
