/*
 * Binds one product to the large store item through the base helpers: image, buy button, name,
 * description, discount block and final price. A tap anywhere on the row is passed to the
 * adapter's onSelectItem with that product.
 */
package com.telranor.sso.gui.fragments.menu.nav_store.holder;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.ShopProduct;
import com.telranor.sso.databinding.StoreProductLargeItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_store.adapter.StoreAdapter;

public class StoreLargeHolder extends StoreBaseHolder<StoreAdapter, StoreProductLargeItemBinding> {

    public StoreLargeHolder(@NonNull StoreAdapter adapter, @NonNull StoreProductLargeItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * Every call replaces the row's click listener, so a recycled holder reports the product it
     * was last bound to.
     */
    public void bind(final ShopProduct shopProduct) {
        // product image
        addImage(shopProduct, getBinding().itemImage);
        // product buy
        addBuy(shopProduct, getBinding().itemBuy);
        // item name
        addName(shopProduct, getBinding().itemName);
        // item info
        addInfo(shopProduct, getBinding().itemInfo);
        // item discount
        addDiscountInfo(shopProduct, getBinding().itemTotalPrice, getBinding().itemDiscountValue);
        // item price
        addPrice(shopProduct, getBinding().itemPrice);
        // select item
        getItemView().setOnClickListener(view -> getAdapter().onSelectItem(shopProduct));
    }

}
