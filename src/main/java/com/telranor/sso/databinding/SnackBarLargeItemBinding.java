/*
 * Holds typed references to the buy button, image, info text, name, image card and price text of
 * the large snack-bar item layout, plus the bound BaseModel. The static inflate and bind overloads
 * create a binding either by inflating that layout or by wrapping a view already inflated from it.
 * A concrete subclass supplies setModel.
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

public abstract class SnackBarLargeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemBuy;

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

  /**
   * Set only through setModel; it stays null until a model is given, and getModel returns it as
   * stored.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observed-field slots the concrete subclass uses. The views
   * arrive already located in the inflated tree.
   */
  protected SnackBarLargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemBuy, AppCompatImageView itemImage, MaterialTextView itemInfo,
      MaterialTextView itemName, MaterialCardView itemParentImage, MaterialTextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBuy = itemBuy;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.itemName = itemName;
    this.itemParentImage = itemParentImage;
    this.itemPrice = itemPrice;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component and defers to the overload that takes a component.
   */
  @NonNull
  public static SnackBarLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. With attachToRoot false, root only supplies layout parameters and the
    // returned view stays unattached.
    return ViewDataBinding.<SnackBarLargeItemBinding>inflateInternal(inflater, R.layout.snack_bar_large_item, root, attachToRoot, component);
  }

  @NonNull
  public static SnackBarLargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates with no parent, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<SnackBarLargeItemBinding>inflateInternal(inflater, R.layout.snack_bar_large_item, null, false, component);
  }

  public static SnackBarLargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackBarLargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already inflated view of this layout instead of inflating a new
    // one.
    return (SnackBarLargeItemBinding)bind(component, view, R.layout.snack_bar_large_item);
  }
}
