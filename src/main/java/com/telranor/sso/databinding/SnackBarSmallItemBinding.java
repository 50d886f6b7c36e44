/*
 * Holds typed references to the buy button, image, name, image card and price text of the small
 * snack-bar item layout, plus the bound BaseModel; unlike the large item, it has no info text. The
 * static inflate and bind overloads either inflate that layout or wrap an existing view of it. A
 * concrete subclass supplies setModel.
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

public abstract class SnackBarSmallItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemBuy;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialCardView itemParentImage;

  @NonNull
  public final MaterialTextView itemPrice;

  /**
   * Null until setModel stores a model; getModel hands it back unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The field count sets how many observed-field slots the base class reserves. The five views
   * arrive already located in the inflated tree.
   */
  protected SnackBarSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemBuy, AppCompatImageView itemImage, MaterialTextView itemName,
      MaterialCardView itemParentImage, MaterialTextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBuy = itemBuy;
    this.itemImage = itemImage;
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
   * Uses the default binding component and defers to the overload that takes one.
   */
  @NonNull
  public static SnackBarSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return ViewDataBinding.<SnackBarSmallItemBinding>inflateInternal(inflater, R.layout.snack_bar_small_item, root, attachToRoot, component);
  }

  @NonNull
  public static SnackBarSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackBarSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SnackBarSmallItemBinding>inflateInternal(inflater, R.layout.snack_bar_small_item, null, false, component);
  }

  public static SnackBarSmallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackBarSmallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over an already inflated view of this layout instead of inflating a new one.
    return (SnackBarSmallItemBinding)bind(component, view, R.layout.snack_bar_small_item);
  }
}
