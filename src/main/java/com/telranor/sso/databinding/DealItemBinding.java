/*
 * Gives typed access to the views of the deal_item layout and to the single BaseModel variable
 * bound to it. The static inflate and bind methods create or attach a binding through the data
 * binding library, and a concrete subclass implements setModel and applies the model to the views.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class DealItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialButton itemOffers;

  /**
   * Holds the last model passed to setModel; it may be null, and getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  protected DealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDescription, AppCompatImageView itemImage, MaterialTextView itemName,
      MaterialButton itemOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemOffers = itemOffers;
  }

  /**
   * The concrete binding stores the model and schedules a rebind, so the views change on a later
   * binding pass, not during this call.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static DealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false the parent only
    // supplies layout parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealItemBinding>inflateInternal(inflater, R.layout.deal_item, root, attachToRoot, component);
  }

  @NonNull
  public static DealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DealItemBinding>inflateInternal(inflater, R.layout.deal_item, null, false, component);
  }

  public static DealItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated deal_item layout, because the result of the library
    // lookup is cast straight to this type.
    return (DealItemBinding)bind(component, view, R.layout.deal_item);
  }
}
