/*
 * Puts the given segment body through the REST client and passes the Success-typed Single with the
 * callback to BaseObs. UserSegmentsPutObs issues the same call.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UsersSegmentsPut;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class UserSegmentsObs extends BaseObs<Success> {
    public UserSegmentsObs(UsersSegmentsPut body, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersSegmentsPut(body)).build(), callback);
    }
}
