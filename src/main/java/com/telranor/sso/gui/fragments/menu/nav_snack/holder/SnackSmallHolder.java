/*
 * Binds one product into the small snack row with the same steps as the large row, except that it
 * has no description. A tap on the row passes the item to the adapter's onSelectItem.
 */
package com.telranor.sso.gui.fragments.menu.nav_snack.holder;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.telranor.sso.databinding.SnackBarSmallItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_snack.adapter.SnackBarAdapter;

public class SnackSmallHolder extends SnackBaseHolder<SnackBarAdapter, SnackBarSmallItemBinding> {

    public SnackSmallHolder(SnackBarAdapter adapter, SnackBarSmallItemBinding view) {
        super(adapter, view);
    }

    public void bind(FoodDrinkProduct item) {
        addImage(item, getBinding().itemImage);
        addBuy(item, getBinding().itemBuy);
        addName(item, getBinding().itemName);
        addPrice(item, getBinding().itemPrice);
        getItemView().setOnClickListener((v) -> getAdapter().onSelectItem(item));
    }

}
