/*
 * Wraps the endpoint registration POST. The constructor builds request params from the given body
 * and passes them, with the callback, to BaseObs; FireBaseFCM then calls start to send it.
 */
package com.telranor.sso.logic.services.notifications.fcm;

import com.telranor.sdk.model.EndpointRegistration;
import com.telranor.sdk.model.EndpointRegistrationOutput;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class FirebaseFCMTokenRegisterObs extends BaseObs<EndpointRegistrationOutput> {

    /**
     * Package-private, so only classes in this fcm package can create the request.
     */
    FirebaseFCMTokenRegisterObs(EndpointRegistration body , BaseObs.BaseObsCallback<EndpointRegistrationOutput> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.endpointRegistrationPost(body))
                .build(),callback);
    }

}
