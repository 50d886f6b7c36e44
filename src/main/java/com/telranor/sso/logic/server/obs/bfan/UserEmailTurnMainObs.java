/*
 * Posts the given input to the REST client's primary email call and passes the Success-typed
 * Single, built at construction time, with the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserEmailPrimaryInput;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class UserEmailTurnMainObs extends BaseObs<Success> {
    public UserEmailTurnMainObs(UserEmailPrimaryInput body, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersEmailPrimaryPost(body)).build(), callback);
    }
}
