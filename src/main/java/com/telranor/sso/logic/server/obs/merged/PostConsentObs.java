/*
 * Posts a consent record after stamping it with the device's unique id. The id lookup runs first
 * inside Single.create, so if it throws, the Single errors and the post is never sent.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.blankj.utilcode.util.DeviceUtils;

import io.reactivex.rxjava3.core.Single;

public class PostConsentObs extends BaseObs<Success> {

    public PostConsentObs(ConsentData consentData, BaseObsCallback<Success> obsCallback) {
        super(new BaseObsParams.Builder<>(getObservable(consentData))
                        .build(),
                obsCallback);
    }

    private static Single<Success> getObservable(ConsentData consentData) {
        return getDeviceUUIDSingle()
                .flatMap(deviceUUID -> {
                    // Writes the id onto the caller's ConsentData object itself before posting it.
                    consentData.setUuid(deviceUUID);
                    return getConsentSingle(consentData);
                });
    }

    private static Single<String> getDeviceUUIDSingle() {
        return Single.create(emitter -> {
            try {
                // getUniqueDeviceId is called at subscription time, not when the Single is built.
                emitter.onSuccess(DeviceUtils.getUniqueDeviceId());
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    private static Single<Success> getConsentSingle(ConsentData consentData) {
        return BFAN_REST_API.consentPost(consentData);
    }
}
