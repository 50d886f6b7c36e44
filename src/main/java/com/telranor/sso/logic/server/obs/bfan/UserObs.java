/*
 * Fetches a user through the REST client's GET and passes the Single with the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.User;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class UserObs extends BaseObs<User> {
    /**
     * Uses the identity id from the inherited static getIdentityId.
     */
    public UserObs(BaseObsCallback<User> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersGet(getIdentityId())).build(), callback);
    }

    /**
     * Fetches the user for the caller-supplied identity id instead.
     */
    public UserObs(String identityId, BaseObsCallback<User> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersGet(identityId)).build(), callback);
    }
}
