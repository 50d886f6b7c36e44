/*
 * Sends a chat message through the graph client and relays the outcome to an optional caller
 * callback. The send Single is built once in the constructor and paired with a callback that
 * checks for null.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class SendMessageObs extends BaseObs<Void> {

    public SendMessageObs(
            final String conversationId,
            final String member,
            final String message,
            final String messageType,
            final boolean isNewConversation,
            final BaseObsCallback<Void> callback
    ) {
        // The organization and identity ids come from static base-class methods; the caller's
        // arguments are passed through unchanged.
        super(
                new BaseObsParams.Builder<>(
                        BFAN_GRAPH.sendMessage(
                                getOrganizationId(),
                                conversationId,
                                getIdentityId(),
                                member,
                                message,
                                messageType,
                                isNewConversation
                        )
                ).build(),
                new BaseObsCallback<Void>() {
                    // Each of the four overrides forwards its event only when callback is
                    // non-null, so a null callback is accepted and every event is dropped.
                    @Override
                    public void onStart() {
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
                    public void onSuccess(Void body) {
                        if (callback != null) {
                            callback.onSuccess(body);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (callback != null) {
                            callback.onFailure(t);
                        }
                    }
                }
        );
    }
}
