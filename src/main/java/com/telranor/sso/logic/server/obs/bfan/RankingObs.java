/*
 * Requests one page of advanced rankings for a season at the caller's offset, using the inherited
 * page limit. It also passes the inherited identity id, and the resulting list goes to the
 * callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.RankingList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class RankingObs extends BaseObs<RankingList> {

    public RankingObs(String seasonId,
                      int offset,
                      BaseObsCallback<RankingList> mCallback) {
        super(new BaseObsParams.Builder<RankingList>(
                BFAN_REST_API.rankingsAdvancedGet(
                        seasonId,
                        String.valueOf(getPageLimit()),
                        String.valueOf(offset),
                        getIdentityId()
                ))
                .build(), mCallback);
    }
}
