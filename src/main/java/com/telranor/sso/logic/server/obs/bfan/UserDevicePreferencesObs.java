/*
 * Posts device preferences through the REST client and passes the Success-typed Single with the
 * callback to BaseObs. The preferences object goes to the client unchanged.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserDevicePreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class UserDevicePreferencesObs extends BaseObs<Success> {
    public UserDevicePreferencesObs(UserDevicePreferences userDevicePreferences, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.devicePreferencesPost(userDevicePreferences)).build(), callback);
    }
}
