/*
 * Requests one page of social posts of a given type tied to an event, scoped to the current
 * business type. Both constructors build the identical request and differ only in how the page
 * size is chosen. Slots not set here are sent as empty strings.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.PostsList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class PostsObs extends BaseObs<PostsList> {

    /**
     * Uses the inherited page limit as the page size, with the offset listed first among the
     * parameters.
     */
    public PostsObs(int offset,
                    String type,
                    String eventId,
                    BaseObsCallback<PostsList> mCallback) {
        super(new BaseObsParams.Builder<PostsList>(
                BFAN_REST_API.socialPostsGet(
                        String.valueOf(getPageLimit()),
                        String.valueOf(offset),
                        "",
                        "",
                        type,
                        getBusinessType(),
                        "",
                        eventId,
                        ""
                ))
                .build(), mCallback);
    }

    /**
     * The order here differs from the other constructor: type and eventId come first, then
     * pageSize before offset. Because both are ints, swapping them compiles silently, so (…, 10,
     * 0, …) asks for 10 items from offset 0.
     */
    public PostsObs(String type,
                    String eventId,
                    int pageSize,
                    int offset,
                    BaseObsCallback<PostsList> mCallback) {
        super(new BaseObsParams.Builder<PostsList>(
                BFAN_REST_API.socialPostsGet(
                        String.valueOf(pageSize),
                        String.valueOf(offset),
                        "",
                        "",
                        type,
                        getBusinessType(),
                        "",
                        eventId,
                        ""
                ))
                .build(), mCallback);
    }
}
