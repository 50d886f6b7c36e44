/*
 * Binds one product into the large snack row, filling the image, buy button, name, description and
 * price through the base helpers. A tap anywhere on the row passes the item to the adapter's
 * onSelectItem.
 */
package com.telranor.sso.gui.fragments.menu.nav_snack.holder;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.telranor.sso.databinding.SnackBarLargeItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_snack.adapter.SnackBarAdapter;

public class SnackLargeHolder extends SnackBaseHolder<SnackBarAdapter, SnackBarLargeItemBinding> {

    public SnackLargeHolder(SnackBarAdapter adapter, SnackBarLargeItemBinding view) {
        super(adapter, view);
    }

    public void bind(FoodDrinkProduct item) {
        addImage(item, getBinding().itemImage);
        addBuy(item, getBinding().itemBuy);
        addName(item, getBinding().itemName);
        addInfo(item, getBinding().itemInfo);
        addPrice(item, getBinding().itemPrice);
        getItemView().setOnClickListener((v) -> getAdapter().onSelectItem(item));
    }

}
