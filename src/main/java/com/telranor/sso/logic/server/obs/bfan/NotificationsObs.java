/*
 * Requests one page of notifications at the caller's offset with the inherited page limit, scoped
 * to the current segments, and passes the list to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.NotificationsList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class NotificationsObs extends BaseObs<NotificationsList> {

    public NotificationsObs(boolean showPerson,
                            int offset,
                            BaseObsCallback<NotificationsList> mCallback) {
        super(new BaseObsParams.Builder<NotificationsList>(
                BFAN_REST_API.notificationsGet(
                        String.valueOf(getPageLimit()),
                        String.valueOf(offset),
                        String.valueOf(showPerson),
                        getSegments(),
                        "",
                        ""
                ))
                .build(), mCallback);
    }
}
