/*
 * Declares the home store item binding: six non-null view references fixed at construction, plus
 * the current model. Static factories create a binding either by inflating the home_store_item
 * layout or by wrapping an already inflated view. Every inflate overload ends in inflateInternal
 * with that layout resource, and each bind ends in the superclass bind. Overloads without a
 * component argument pass DataBindingUtil's default component. How a new model reaches the views
 * is left to the subclass's setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final MaterialTextView itemDiscountValue;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemPrice;

  @NonNull
  public final MaterialTextView itemTotalPrice;

  /**
   * Holds the model last passed to setModel; it may be null, and getModel returns it without any
   * check.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The local field count tells the superclass how many observable slots to reserve; each subclass
   * passes the number it tracks.
   */
  protected HomeStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView itemDescription, @NonNull MaterialTextView itemDiscountValue,
      @NonNull AppCompatImageView itemImage, @NonNull LinearLayoutCompat itemParent,
      @NonNull MaterialTextView itemPrice, @NonNull MaterialTextView itemTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDescription = itemDescription;
    this.itemDiscountValue = itemDiscountValue;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemPrice = itemPrice;
    this.itemTotalPrice = itemTotalPrice;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<HomeStoreItemBinding>inflateInternal(inflater, R.layout.home_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<HomeStoreItemBinding>inflateInternal(inflater, R.layout.home_store_item, null, false, component);
  }

  @NonNull
  public static HomeStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_store_item; the superclass bind resolves
    // the binding for that layout id.
    return (HomeStoreItemBinding)bind(component, view, R.layout.home_store_item);
  }
}
