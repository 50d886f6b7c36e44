/*
 * Posts the given user consents through the REST client and passes the Success-typed Single with
 * the callback to BaseObs. The body is forwarded unchanged.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserConsentsPost;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class UserConsentsPostObs extends BaseObs<Success> {
    public UserConsentsPostObs(
            UserConsentsPost userConsents,
            BaseObsCallback<Success> callback
    ) {
        super(new BaseObsParams.Builder<>(
                BFAN_REST_API.userConsentsPost(userConsents)
        ).build(), callback);
    }
}
