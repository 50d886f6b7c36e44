/*
 * Fetches the user's organization consents through the REST client's no-argument GET and passes
 * the Single with the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.OrganizationConsents;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class UserConsentsGetObs extends BaseObs<OrganizationConsents> {
    public UserConsentsGetObs(
            BaseObsCallback<OrganizationConsents> callback
    ) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.userConsentsGet()).build(), callback);
    }
}
