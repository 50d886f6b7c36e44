/*
 * Posts the business sign-out request and forwards the Success result to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Signs out business user.
 */
public class BusinessSignOutObs extends BaseObs<Success> {
    public BusinessSignOutObs(BaseObsCallback<Success> callback) {
        // The request takes no input from the caller.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersBusinessSignOutOrgIdPost()).build(), callback);
    }
}
