/*
 * Binds one product to the small store item the same way as the large holder, but without the
 * description text. A tap on the row is passed to the adapter's onSelectItem with the bound
 * product.
 */
package com.telranor.sso.gui.fragments.menu.nav_store.holder;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.ShopProduct;
import com.telranor.sso.databinding.StoreProductSmallItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_store.adapter.StoreAdapter;

public class StoreSmallHolder extends StoreBaseHolder<StoreAdapter, StoreProductSmallItemBinding> {

    public StoreSmallHolder(@NonNull StoreAdapter adapter, @NonNull StoreProductSmallItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * The row click lambda captures the product passed here, so rebinding a recycled holder swaps
     * in a listener for the new product.
     */
    public void bind(final ShopProduct shopProduct) {
        // product image
        addImage(shopProduct, getBinding().itemImage);
        // product buy
        addBuy(shopProduct, getBinding().itemBuy);
        // item name
        addName(shopProduct, getBinding().itemName);
        // item discount
        addDiscountInfo(shopProduct, getBinding().itemTotalPrice, getBinding().itemDiscountValue);
        // item price
        addPrice(shopProduct, getBinding().itemPrice);
        // select item
        getItemView().setOnClickListener(view -> getAdapter().onSelectItem(shopProduct));
    }

}
