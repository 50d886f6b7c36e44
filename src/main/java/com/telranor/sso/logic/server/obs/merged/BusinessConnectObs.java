/*
 * Runs two REST requests together and combines their results into one BusinessConnectData:
 * redeeming the user's business code and fetching the business goals list. Single.zip subscribes
 * to both, and if either fails, the combined Single fails and the other result is dropped.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.BusinessGoalsList;
import com.telranor.sdk.model.UserBusinessCodeInput;
import com.telranor.sdk.model.UserBusinessInvitedData;
import com.telranor.sso.logic.models.BusinessConnectData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

public class BusinessConnectObs extends BaseObs<BusinessConnectData> {

    public BusinessConnectObs(UserBusinessCodeInput input, BaseObsCallback<BusinessConnectData> callback) {
        super(new BaseObsParams.Builder<>(getObservable(input)).build(), callback);
    }

    private static Single<BusinessConnectData> getObservable(UserBusinessCodeInput input) {
        return Single.zip(
                getConnectDataObserver(input),
                getUserPutObserver(),
                BusinessConnectData::new
        );
    }

    private static Single<UserBusinessInvitedData> getConnectDataObserver(UserBusinessCodeInput input) {
        return BFAN_REST_API.usersBusinessCodePost(input);
    }

    /**
     * Fetches the business goals list and takes no input, whatever the method name suggests.
     */
    private static Single<BusinessGoalsList> getUserPutObserver() {
        return BFAN_REST_API.businessGoalsGet();
    }

}
