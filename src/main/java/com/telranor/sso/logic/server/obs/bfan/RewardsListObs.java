/*
 * Requests the reward list for the current business type and segments, either unfiltered or
 * narrowed to one partner. Both constructors build the same call, and only the third argument
 * differs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.RewardList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class RewardsListObs extends BaseObs<RewardList> {

    //Default
    public RewardsListObs(BaseObsCallback<RewardList> mCallback) {
        super(new BaseObsParams.Builder<RewardList>(
                BFAN_REST_API.rewardsGet(
                        getBusinessType(),
                        getSegments(),
                        ""
                ))
                .build(), mCallback);
    }

    /**
     * Passes partnerId unchanged into the third slot. Unlike the video category argument
     * elsewhere, a null id is not replaced with an empty string.
     */
    public RewardsListObs(String partnerId, BaseObsCallback<RewardList> mCallback) {
        super(new BaseObsParams.Builder<RewardList>(
                BFAN_REST_API.rewardsGet(
                        getBusinessType(),
                        getSegments(),
                        partnerId

                ))
                .build(), mCallback);
    }
}
