/*
 * Fetches one food or drink product by id and passes it to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets food item.
 */
public class FoodObs extends BaseObs<FoodDrinkProduct> {
    public FoodObs(String id, BaseObsCallback<FoodDrinkProduct> callback) {
        // The id is sent as given.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.foodDrinkGet(id)).build(), callback);
    }
}
