/*
 * Declares typed handles for the eleven views of the store_product_screen layout, a bindable model
 * slot, and static methods that inflate the layout or attach to a view already inflated from it.
 * Overloads without a component argument forward DataBindingUtil's default component to the ones
 * that take it, and those pass the layout id to ViewDataBinding. The constructor assigns each view
 * a subclass passes in. setModel is abstract, so the subclass stores the model in mModel and
 * decides how the views respond to it.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class StoreProductScreenBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton itemBuy;

  @NonNull
  public final ShapeableImageView itemClose;

  @NonNull
  public final LinearLayoutCompat itemDiscountParent;

  @NonNull
  public final MaterialTextView itemDiscountValue;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialTextView itemLocation;

  @NonNull
  public final LinearLayoutCompat itemLocationParent;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemPrice;

  @NonNull
  public final MaterialTextView itemTotalPrice;

  /**
   * Stays null until the subclass's setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive already resolved, so each field is final and marked non-null for the
   * binding's whole life.
   */
  protected StoreProductScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemBuy, ShapeableImageView itemClose, LinearLayoutCompat itemDiscountParent,
      MaterialTextView itemDiscountValue, AppCompatImageView itemImage, MaterialTextView itemInfo,
      MaterialTextView itemLocation, LinearLayoutCompat itemLocationParent,
      MaterialTextView itemName, MaterialTextView itemPrice, MaterialTextView itemTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBuy = itemBuy;
    this.itemClose = itemClose;
    this.itemDiscountParent = itemDiscountParent;
    this.itemDiscountValue = itemDiscountValue;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.itemLocation = itemLocation;
    this.itemLocationParent = itemLocationParent;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemTotalPrice = itemTotalPrice;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static StoreProductScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated {@link #inflate(LayoutInflater, ViewGroup, boolean)} is preferred.
   */
  @NonNull
  @Deprecated
  public static StoreProductScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding. The explicit type
    // argument fixes the return type.
    return ViewDataBinding.<StoreProductScreenBinding>inflateInternal(inflater, R.layout.store_product_screen, root, attachToRoot, component);
  }

  @NonNull
  public static StoreProductScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated {@link #inflate(LayoutInflater)} is preferred.
   */
  @NonNull
  @Deprecated
  public static StoreProductScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<StoreProductScreenBinding>inflateInternal(inflater, R.layout.store_product_screen, null, false, component);
  }

  public static StoreProductScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated {@link #bind(View)} is preferred.
   */
  @Deprecated
  public static StoreProductScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for this view and the store_product_screen layout
    // id.
    return (StoreProductScreenBinding)bind(component, view, R.layout.store_product_screen);
  }
}
