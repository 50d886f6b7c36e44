/*
 * Loads reward offers and the user's redeems in parallel and combines them into one RewardsData,
 * splitting redeems into purchased and history lists. Neither request has an error fallback, so a
 * failure of either fails the zip.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.RedeemList;
import com.telranor.sdk.model.RewardList;
import com.telranor.sso.config.internal.RewardRedeemStatus;
import com.telranor.sso.logic.models.RewardsData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class RewardsDataObs extends BaseObs<RewardsData> {

    public RewardsDataObs(BaseObsCallback<RewardsData> obsCallback) {
        super(new BaseObsParams.Builder<>(getObserver()).build(), obsCallback);
    }

    private static Single<RewardsData> getObserver() {
        return Single.zip(
                getOffers(),
                getPurchased(),
                (rewardList, redeemList) -> {
                    // Each redeem lands in exactly one list: purchased when
                    // RewardRedeemStatus.shouldBeInPurchased accepts it, history otherwise; a null
                    // list or null items leave both empty.
                    List<Redeem> purchased = new ArrayList<>();
                    List<Redeem> history = new ArrayList<>();
                    if (redeemList != null && redeemList.getItems() != null) {
                        redeemList.getItems().forEach(redeem -> {
                            if (RewardRedeemStatus.shouldBeInPurchased(redeem)) {
                                purchased.add(redeem);
                            } else {
                                history.add(redeem);
                            }
                        });
                    }
                    RewardsData conv = new RewardsData();
                    // Null offer items become an immutable empty list.
                    conv.setOffers(Optional.ofNullable(rewardList.getItems()).orElse(Collections.emptyList()));
                    conv.setPurchased(purchased);
                    conv.setHistory(history);
                    return conv;
                }
        );
    }

    private static Single<RewardList> getOffers() {
        return BFAN_REST_API.rewardsGet(getBusinessType(), getSegments(), "");
    }

    private static Single<RedeemList> getPurchased() {
        // Both arguments are sent as strings, "0" and "100", and only what this one request
        // returns is split into purchased and history.
        return BFAN_REST_API.redeemGet(String.valueOf(0), String.valueOf(100));
    }
}
