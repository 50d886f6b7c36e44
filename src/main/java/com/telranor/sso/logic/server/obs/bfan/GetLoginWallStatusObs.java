/*
 * Fetches the login wall status for the given SSO user and forwards it to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.LoginWallStatus;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets login wall status for user.
 */
public class GetLoginWallStatusObs extends BaseObs<LoginWallStatus> {
    public GetLoginWallStatusObs(String ssoUserId, String cognitoIdToken, BaseObsCallback<LoginWallStatus> callback) {
        // The user id and the ID token are both passed to the request unchanged.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersLoginWallStatusGet(ssoUserId, cognitoIdToken)).build(), callback);
    }
}
