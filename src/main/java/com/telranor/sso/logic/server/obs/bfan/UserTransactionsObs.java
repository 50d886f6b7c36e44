/*
 * Fetches transactions for the given user id, along with the identity id from the base class. The
 * cache key "DATA_ACHIEVEMENTS" is set on the params before they are built.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.UserTransactions;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class UserTransactionsObs extends BaseObs<UserTransactions> {
    public UserTransactionsObs(String userId, BaseObsCallback<UserTransactions> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersTransactionsGet(getIdentityId(), userId))
                .withCache("DATA_ACHIEVEMENTS")
                .build(), callback);
    }
}
