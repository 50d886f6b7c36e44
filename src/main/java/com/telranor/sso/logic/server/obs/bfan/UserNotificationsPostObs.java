/*
 * Posts notification filter settings through the REST client and passes the Success-typed Single
 * with the callback to BaseObs. The input object is forwarded unchanged.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserNotificationFiltersInput;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class UserNotificationsPostObs extends BaseObs<Success> {
    public UserNotificationsPostObs(
            UserNotificationFiltersInput userNotifications,
            BaseObsCallback<Success> callback
    ) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersNotificationFiltersPost(userNotifications)).build(), callback);
    }
}
