/*
 * Posts a prepared Username object to the REST validation call and passes the Success-typed Single
 * with the callback to BaseObs. Unlike SaveProfileObs, it does not check the returned message.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.Username;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class ValidateUserNameObs extends BaseObs<Success> {
    public ValidateUserNameObs(final Username username, final BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.validateUsernamePost(username)).build(), callback);
    }
}
