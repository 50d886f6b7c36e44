/*
 * Saves a user's profile and, when consents are given, posts them afterwards, emitting the same
 * User object that was passed in rather than a server copy. The calls run in order, and a failure
 * in either ends the chain with that error.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserConsentsPost;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

public class SignInProfileUpdateObs extends BaseObs<User> {

    public SignInProfileUpdateObs(User user, UserConsentsPost userConsentsPost, BaseObsCallback<User> baseObsCallback) {
        super(new BaseObsParams.Builder<>(getObservable(user, userConsentsPost)).build(), baseObsCallback);
    }

    private static Single<User> getObservable(User signInModel, UserConsentsPost userConsentsPost) {
        // Unlike the requests, this runs right away at construction, so the caller's User is
        // changed even if the chain is never subscribed.
        signInModel.setOrgId(getOrganizationId());
        if (userConsentsPost != null) {
            // The consents post starts only after the profile update succeeds; both Success values
            // are ignored.
            return getUsersProfilePutObserver(signInModel).flatMap(success ->
                    getUserConsentsPostObserver(userConsentsPost).flatMap(success1 -> Single.just(signInModel)));
        } else {
            return getUsersProfilePutObserver(signInModel).flatMap(success -> Single.just(signInModel));
        }
    }

    private static Single<Success> getUsersProfilePutObserver(User signInModel) {
        return BFAN_REST_API.usersProfilePut(signInModel, null);
    }

    private static Single<Success> getUserConsentsPostObserver(UserConsentsPost userConsentsPost) {
        return BFAN_REST_API.userConsentsPost(userConsentsPost);
    }
}
