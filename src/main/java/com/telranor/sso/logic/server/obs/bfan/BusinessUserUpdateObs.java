/*
 * Updates a business user's profile, optionally posts consents, and then emits the same User
 * object with the current organization id added to its business organization list. The steps are
 * chained with flatMap, so each call starts only after the previous one succeeds. A failure at any
 * step ends the chain before the local list update runs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserConsentsPost;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Updates user's (business) profile.
 */
public class BusinessUserUpdateObs extends BaseObs<User> {
    public BusinessUserUpdateObs(User user, UserConsentsPost consents, String businessCode, BaseObsCallback<User> callback) {
        super(new BaseObsParams.Builder<>(getObservable(user, consents, businessCode)).build(), callback);
    }

    private static Single<User> getObservable(User user, UserConsentsPost consents, String businessCode) {
        // Changes the caller's User before the PUT, so the profile is sent with the current
        // organization id.
        user.setOrgId(getOrganizationId());

        // With consents present, the order is profile PUT, then consents POST, then the local
        // update. The Success values of both calls are ignored.
        if (consents != null) {
            return getUsersProfilePutObserver(user, businessCode)
                    .flatMap(success -> getUserConsentsPostObserver(consents))
                    .flatMap(success -> getReturnUserObservable(user));
        }
        // Without consents, the consents POST is skipped and only the PUT precedes the local
        // update.
        return getUsersProfilePutObserver(user, businessCode)
                .flatMap(success -> getReturnUserObservable(user));
    }

    private static Single<Success> getUsersProfilePutObserver(User user, String businessCode){
        return BFAN_REST_API.usersProfilePut(user, businessCode);
    }

    private static Single<Success> getUserConsentsPostObserver(UserConsentsPost consentsPost){
        return BFAN_REST_API.userConsentsPost(consentsPost);
    }

    private static Single<User> getReturnUserObservable(User user){
        return Single.create(emitter -> {
            List<String> currentUserBusinessOrgIds = user.getBusinessOrgIds();
            // A null or empty list is replaced by a new list holding only the current organization
            // id. An existing list is changed in place and gains the id only if it is absent, so
            // repeated updates add no duplicates. For example, [A] with current org B becomes [A,
            // B].
            if (currentUserBusinessOrgIds == null || currentUserBusinessOrgIds.isEmpty()) {
                currentUserBusinessOrgIds = new ArrayList<>();
                currentUserBusinessOrgIds.add(getOrganizationId());
            } else {
                if (!currentUserBusinessOrgIds.contains(getOrganizationId())) {
                    currentUserBusinessOrgIds.add(getOrganizationId());
                }
            }
            user.setBusinessOrgIds(currentUserBusinessOrgIds);

            emitter.onSuccess(user);
        });
    }
}
