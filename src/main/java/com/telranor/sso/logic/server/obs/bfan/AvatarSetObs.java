/*
 * Sends the given avatar selection as a PUT and reports the server's Success result to the
 * callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.AvatarPut;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Sets avatar.
 */
public class AvatarSetObs extends BaseObs<Success> {
    public AvatarSetObs(AvatarPut avatarPut, BaseObsCallback<Success> callback) {
        // The builder gets no cache key, unlike the action-points request.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersAvatarsPut(avatarPut)).build(), callback);
    }
}
