/*
 * Fetches the user's notification filters through the REST client's no-argument GET and passes the
 * Single with the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.UserNotificationFilters;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class UserNotificationsGetObs extends BaseObs<UserNotificationFilters> {
    public UserNotificationsGetObs(BaseObsCallback<UserNotificationFilters> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersNotificationFiltersGet()).build(), callback);
    }
}
