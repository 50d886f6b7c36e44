/*
 * Fetches the full avatar list without parameters and forwards it to the caller's callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.AvatarList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets all avatars.
 */
public class AvatarsGetObs extends BaseObs<AvatarList> {
    public AvatarsGetObs(BaseObsCallback<AvatarList> callback) {
        // No paging or filter values are sent.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.avatarsGet()).build(), callback);
    }
}
