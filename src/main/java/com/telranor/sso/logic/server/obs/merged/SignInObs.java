/*
 * Signs a user in after stamping the current organization id onto the given User, emitting the
 * User returned by the sign-in request. The org id step runs first, and the request starts only
 * after it succeeds.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.User;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

public class SignInObs extends BaseObs<User> {

    public SignInObs(User user, BaseObsCallback<User> baseObsCallback) {
        super(new BaseObsParams.Builder<>(getObservable(user)).build(), baseObsCallback);
    }

    private static Single<User> getObservable(User signInModel) {
        return getPreparedDataBeforeObs(signInModel).flatMap(SignInObs::getSignInObserver);
    }

    private static Single<User> getPreparedDataBeforeObs(User signInModel) {
        // Single.create defers the global lookup until subscription, and any exception from it
        // becomes an error of the chain rather than a crash in the constructor.
        return Single.create(emitter -> {
            try {
                String orgId = GlobalOrganization.getInstance().getId();
                signInModel.setOrgId(orgId);
                emitter.onSuccess(signInModel);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    private static Single<User> getSignInObserver(User signInModel) {
        return BFAN_REST_API.signinPost(signInModel);
    }
}
