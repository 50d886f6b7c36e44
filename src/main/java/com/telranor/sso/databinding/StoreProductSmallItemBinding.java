/*
 * Declares typed view handles and a model slot for one layout, plus static factories that inflate
 * it or attach to an already-inflated view. The protected constructor sets the final fields once,
 * after a concrete subclass has located the views. The model lives in mModel and is read through
 * getModel, while setModel is left to the subclass so it can mark dirty state and schedule
 * rebinding. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class StoreProductSmallItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton itemBuy;
    @NonNull
    public final MaterialTextView itemDiscountValue;
    @NonNull
    public final AppCompatImageView itemImage;
    @NonNull
    public final MaterialTextView itemName;
    @NonNull
    public final MaterialCardView itemParentImage;
    @NonNull
    public final MaterialTextView itemPrice;
    @NonNull
    public final MaterialTextView itemTotalPrice;
    @Bindable
    protected BaseModel mModel;

    protected StoreProductSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton itemBuy,
        MaterialTextView itemDiscountValue, AppCompatImageView itemImage, MaterialTextView itemName,
        MaterialCardView itemParentImage, MaterialTextView itemPrice, MaterialTextView itemTotalPrice) {
        // _localFieldCount sets how many observable slots the superclass tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBuy = itemBuy;
        this.itemDiscountValue = itemDiscountValue;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemParentImage = itemParentImage;
        this.itemPrice = itemPrice;
        this.itemTotalPrice = itemTotalPrice;
    }

    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static StoreProductSmallItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreProductSmallItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned view is
        // not added to it.
        return ViewDataBinding.<StoreProductSmallItemBinding>inflateInternal(inflater, R.layout.store_product_small_item, root, attachToRoot, component);
    }

    @NonNull
    public static StoreProductSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreProductSmallItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent, so the root view gets no parent layout parameters at inflation.
        return ViewDataBinding.<StoreProductSmallItemBinding>inflateInternal(inflater, R.layout.store_product_small_item, null, false, component);
    }

    public static StoreProductSmallItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreProductSmallItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which concrete binding to build for this view.
        return (StoreProductSmallItemBinding)bind(component, view, R.layout.store_product_small_item);
    }
}
