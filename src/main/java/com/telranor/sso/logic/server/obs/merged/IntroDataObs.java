/*
 * Loads the intro screen's onboarding content and special segments in parallel and combines them
 * into one IntroData. Each call falls back to a new empty model on error, so zip completes even
 * when one or both requests fail.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.Onboarding;
import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sso.logic.models.IntroData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

public class IntroDataObs extends BaseObs<IntroData> {

    public IntroDataObs(BaseObsCallback<IntroData> obsCallback) {
        super(new BaseObsParams.Builder<>(getObservable()).build(), obsCallback);
    }

    private static Single<IntroData> getObservable() {
        return Single.zip(
                getOnboarding(),
                getFavorites(),
                IntroData::new
        );
    }

    /**
     * onErrorReturnItem hands back the one instance created here, not a fresh one per failure.
     */
    private static Single<Onboarding> getOnboarding() {
        return BFAN_REST_API.onboardingGet()
                .onErrorReturnItem(new Onboarding());
    }

    private static Single<SpecialSegments> getFavorites() {
        return BFAN_REST_API.specialSegmentsGet()
                .onErrorReturnItem(new SpecialSegments());
    }
}
