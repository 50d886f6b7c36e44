/*
 * Fetches one social post by its id and hands the typed Post result to the given callback through
 * the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Post;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class PostObs extends BaseObs<Post> {

    public PostObs(String id, BaseObs.BaseObsCallback<Post> callback) {
        super(new BaseObsParams.Builder<Post>(
                BFAN_REST_API.socialPostGet(id))
                .build(), callback);
    }
}
