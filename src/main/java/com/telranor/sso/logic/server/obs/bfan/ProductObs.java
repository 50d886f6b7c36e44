/*
 * Fetches one shop product by its id and hands the typed ShopProduct result to the given callback
 * through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.ShopProduct;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class ProductObs extends BaseObs<ShopProduct> {

    public ProductObs(String productId, BaseObs.BaseObsCallback<ShopProduct> callback) {
        super(new BaseObsParams.Builder<ShopProduct>(
                BFAN_REST_API.shopProductGet(productId))
                .build(), callback);
    }
}
