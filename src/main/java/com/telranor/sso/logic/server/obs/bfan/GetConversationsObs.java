/*
 * Loads the organization's conversations from the graph client and turns the response into a flat
 * list of Conversation objects for the caller. An inner callback forwards start, done and failure
 * directly. On success it builds the list on SCHEDULER and delivers the result on the Android main
 * thread.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.graph.Conversation;
import com.telranor.sdk.model.graph.Conversations;
import com.telranor.sdk.model.graph.ConversationsResponse;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets conversations list.
 */
public class GetConversationsObs extends BaseObs<ConversationsResponse> {
    /**
     * BaseObs is typed on ConversationsResponse, while the caller's callback receives
     * List<Conversation>.
     */
    public GetConversationsObs(BaseObsCallback<List<Conversation>> callback) {
        super(new BaseObsParams.Builder<>(BFAN_GRAPH.getConversations(getOrganizationId())).build(), new BaseObsCallback<ConversationsResponse>() {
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
            public void onSuccess(ConversationsResponse conversationsResponse) {
                if (callback != null) {
                    // Extraction runs asynchronously, so the caller's onSuccess arrives after this
                    // method has returned. An exception thrown while building the list is routed
                    // to the caller's onFailure instead.
                    Single.fromCallable(() -> getPreparedData(conversationsResponse))
                            .subscribeOn(SCHEDULER)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(callback::onSuccess, callback::onFailure);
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

    /**
     * Collects conversations from the current user's items in order, skipping null items and items
     * without a conversation. A missing list gives an empty result, never null. For example, items
     * [A, null, an item with no conversation] yield [A].
     */
    private static List<Conversation> getPreparedData(ConversationsResponse conversationsResponse) {
        List<Conversation> result = new ArrayList<>();

        Conversations currentUserConversations = conversationsResponse.getCurrentUserConversations();
        if (currentUserConversations != null && currentUserConversations.getItems() != null) {
            currentUserConversations.getItems().forEach(conversationItem -> {
                if (conversationItem != null) {
                    Conversation conversation = conversationItem.getConversation();
                    if (conversation != null) {
                        result.add(conversation);
                    }
                }
            });
        }

        return result;
    }
}
