/*
 * Deletes the user account through the REST client with the given access token and passes the
 * Success-typed Single with the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class UserAccountDeleteObs extends BaseObs<Success> {
    public UserAccountDeleteObs(
            String accessToken,
            boolean requireSsoDeletion,
            BaseObsCallback<Success> callback
    ) {
        // The flag is sent as text, so true becomes "true" and false becomes "false".
        super(new BaseObsParams.Builder<>(
                BFAN_REST_API.usersAccountDelete(accessToken, String.valueOf(requireSsoDeletion))
        ).build(), callback);
    }
}
