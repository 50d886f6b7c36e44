/*
 * Declares handles for the views of the store_product_large_item layout, a bindable model slot,
 * and static methods that inflate the layout or attach to an existing view. Overloads without a
 * component fall back to DataBindingUtil's default component and then hand the layout id to
 * ViewDataBinding, which builds the concrete binding. The constructor only assigns the views a
 * subclass passes in. The subclass also implements setModel, which writes mModel for getModel to
 * return.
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

public abstract class StoreProductLargeItemBinding extends ViewDataBinding {

  /**
   * Together with itemPrice, this is the only field view whose appearance
   * StoreProductLargeItemBindingImpl binds to the model; the other fields are plain handles.
   */
  @NonNull
  public final MaterialButton itemBuy;

  @NonNull
  public final MaterialTextView itemDiscountValue;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialCardView itemParentImage;

  @NonNull
  public final MaterialTextView itemPrice;

  @NonNull
  public final MaterialTextView itemTotalPrice;

  /**
   * May be null. It is set only through the subclass's setModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected StoreProductLargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemBuy, MaterialTextView itemDiscountValue, AppCompatImageView itemImage,
      MaterialTextView itemInfo, MaterialTextView itemName, MaterialCardView itemParentImage,
      MaterialTextView itemPrice, MaterialTextView itemTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBuy = itemBuy;
    this.itemDiscountValue = itemDiscountValue;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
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
  public static StoreProductLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated {@link #inflate(LayoutInflater, ViewGroup, boolean)} is preferred.
   */
  @NonNull
  @Deprecated
  public static StoreProductLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreProductLargeItemBinding>inflateInternal(inflater, R.layout.store_product_large_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoreProductLargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated {@link #inflate(LayoutInflater)} is preferred.
   */
  @NonNull
  @Deprecated
  public static StoreProductLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the item view is returned detached, without layout params
    // from a container.
    return ViewDataBinding.<StoreProductLargeItemBinding>inflateInternal(inflater, R.layout.store_product_large_item, null, false, component);
  }

  public static StoreProductLargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated {@link #bind(View)} is preferred.
   */
  @Deprecated
  public static StoreProductLargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from store_product_large_item and casts
    // it to this type.
    return (StoreProductLargeItemBinding)bind(component, view, R.layout.store_product_large_item);
  }
}
