/*
 * Sends legal consent data, user consents, or both, depending on which arguments are non-null, and
 * emits a Success. Legal consent data is first stamped with the device id, which is read only when
 * the chain is subscribed. When both are given they are posted in sequence, legal consents first,
 * and the Success emitted is the one from the user consents post.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserConsentsPost;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.blankj.utilcode.util.DeviceUtils;

import io.reactivex.rxjava3.core.Single;

public class UserConsentsUpdateObs extends BaseObs<Success> {
    public UserConsentsUpdateObs(ConsentData legalConsentsPost, UserConsentsPost userConsentsPost,
                                 BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<>(
                UserConsentsUpdateObs.getObservable(legalConsentsPost, userConsentsPost)).build(),
                baseObsCallback);
    }

    private static Single<Success> getObservable(ConsentData legalConsentsPost, UserConsentsPost userConsentsPost) {
        if (legalConsentsPost != null && userConsentsPost != null) {
            // The device id is fetched first because the legal consent post must carry it; the
            // user consents post starts only after the legal post succeeds.
            return getDeviceUUIDSingle().flatMap(deviceUUID -> {
                legalConsentsPost.setUuid(deviceUUID);
                return UserConsentsUpdateObs.legalConsentsObserver(legalConsentsPost)
                        .flatMap(success ->
                                UserConsentsUpdateObs.userConsentsObserver(userConsentsPost)
                        );
            });
        } else if (legalConsentsPost != null) {
            return getDeviceUUIDSingle().flatMap(deviceUUID -> {
                legalConsentsPost.setUuid(deviceUUID);
                return UserConsentsUpdateObs.legalConsentsObserver(legalConsentsPost);
            });
        } else if (userConsentsPost != null) {
            // Only user consents are sent here, so no device id is read.
            return UserConsentsUpdateObs.userConsentsObserver(userConsentsPost);
        } else {
            // The error is emitted when the chain is subscribed, not thrown from the constructor.
            return Single.error(new IllegalArgumentException("Both consentData and userConsents are null"));
        }
    }

    private static Single<String> getDeviceUUIDSingle() {
        // The lookup is deferred to subscription, and an exception from it becomes an error of the
        // chain instead of escaping.
        return Single.create(emitter -> {
            try {
                String uuid = DeviceUtils.getUniqueDeviceId();
                emitter.onSuccess(uuid);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    private static Single<Success> legalConsentsObserver(ConsentData legalConsentsPost) {
        return BFAN_REST_API.consentPost(legalConsentsPost);
    }

    private static Single<Success> userConsentsObserver(UserConsentsPost userConsentsPost) {
        return BFAN_REST_API.userConsentsPost(userConsentsPost);
    }
}
