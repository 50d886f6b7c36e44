/*
 * Puts the given segment body through the REST client's segments PUT and passes the Success-typed
 * Single with the callback to BaseObs, with no builder options.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UsersSegmentsPut;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class UserSegmentsPutObs extends BaseObs<Success> {
    public UserSegmentsPutObs(UsersSegmentsPut body, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersSegmentsPut(body)).build(), callback);
    }
}
