/*
 * Searches business users one page at a time using the shared page limit, optionally narrowed to
 * one partner.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.UserList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets list of business users.
 */
public class GetBusinessUsersObs extends BaseObs<UserList> {
    /**
     * Without a partner, an empty string is sent as the partner filter.
     */
    public GetBusinessUsersObs(String query, int offset, BaseObsCallback<UserList> callback) {
        super(new BaseObsParams.Builder<UserList>(BFAN_REST_API.usersBusinessGet(
                String.valueOf(getPageLimit()),
                String.valueOf(offset),
                query,
                ""
        )).build(), callback);
    }

    /**
     * Passes partnerId as the fourth argument. The offset is sent as its decimal string, for
     * example 40 becomes "40".
     */
    public GetBusinessUsersObs(String query, int offset, String partnerId, BaseObsCallback<UserList> callback) {
        super(new BaseObsParams.Builder<UserList>(BFAN_REST_API.usersBusinessGet(
                String.valueOf(getPageLimit()),
                String.valueOf(offset),
                query,
                partnerId
        )).build(), callback);
    }
}
