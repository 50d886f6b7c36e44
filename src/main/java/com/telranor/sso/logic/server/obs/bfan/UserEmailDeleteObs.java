/*
 * Deletes the given alternate email through the REST client and passes the Success-typed Single
 * with the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class UserEmailDeleteObs extends BaseObs<Success> {
    public UserEmailDeleteObs(String email, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersEmailAltDelete(email)).build(), callback);
    }
}
