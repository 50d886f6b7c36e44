/*
 * Wraps a PIN check for a client id as a TicketFriend request and passes it, with the callback, to
 * BaseObs.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketFriend;

public class AdjacentFriendAddObs extends BaseObs<TicketFriend> {

    public AdjacentFriendAddObs(String clientId, String pinCode, BaseObsCallback<TicketFriend> baseObsCallback) {
        // The API takes the PIN first and the client id second, the reverse of this constructor's
        // order.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.resellCheckPinOrgIdGet(pinCode, clientId)).build(), baseObsCallback);
    }
}
