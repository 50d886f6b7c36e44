/*
 * Declares the view fields, the model field and the static factories for the snack_product_screen
 * layout, with setModel left to the subclass. The fields cover a close image, a product image,
 * name, price and description text, a locations text, a card and a url button. All inflate
 * overloads reach the library's inflateInternal with this layout id, and bind wraps a view already
 * inflated from it. Callers therefore get instances through these factories, while the constructor
 * is reached only through a subclass.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the snack_product_screen layout, with its itemClose, itemDescription, itemImage, itemLocations, itemLocationsParent, itemName, itemPrice, itemUrl.
 */
public abstract class SnackProductScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemClose;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemLocations;

  @NonNull
  public final MaterialCardView itemLocationsParent;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemPrice;

  @NonNull
  public final MaterialButton itemUrl;

  /**
   * Set by the subclass's setModel and returned by getModel; null until then.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The eight views arrive in the order of the parameter list and are stored unchanged. The count
   * passed up is how many observable fields the subclass watches.
   */
  protected SnackProductScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemClose,
      MaterialTextView itemDescription,
      AppCompatImageView itemImage,
      MaterialTextView itemLocations,
      MaterialCardView itemLocationsParent,
      MaterialTextView itemName,
      MaterialTextView itemPrice,
      MaterialButton itemUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClose = itemClose;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemLocations = itemLocations;
    this.itemLocationsParent = itemLocationsParent;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemUrl = itemUrl;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SnackProductScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackProductScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackProductScreenBinding>inflateInternal(inflater, R.layout.snack_product_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SnackProductScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackProductScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<SnackProductScreenBinding>inflateInternal(inflater, R.layout.snack_product_screen, null, false, component);
  }

  public static SnackProductScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackProductScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (SnackProductScreenBinding)bind(component, view, R.layout.snack_product_screen);
  }
}
