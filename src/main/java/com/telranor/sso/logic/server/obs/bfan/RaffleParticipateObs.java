/*
 * Enters the user into a raffle by sending the caller's entry as a put request, and passes the
 * returned Success object to the callback through BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.RaffleEntry;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class RaffleParticipateObs extends BaseObs<Success> {

    public RaffleParticipateObs(RaffleEntry raffleEntry, BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(
                BFAN_REST_API.rafflePlayPut(raffleEntry))
                .build(), baseObsCallback);
    }
}
