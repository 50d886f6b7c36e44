/*
 * Base type for a list-item layout with an image and a name text, exposing both views and a
 * bindable BaseModel. Every static inflate and bind entry point resolves to the layout
 * player_search_item, either inflating it fresh or wrapping an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * decides what setModel does.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class PlayerSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass resolves the views before calling; this constructor keeps them and passes the
   * observed-field count up.
   */
  protected PlayerSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Returns whatever setModel last stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static PlayerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<PlayerSearchItemBinding>inflateInternal(inflater, R.layout.player_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached anywhere.
    return ViewDataBinding.<PlayerSearchItemBinding>inflateInternal(inflater, R.layout.player_search_item, null, false, component);
  }

  public static PlayerSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from player_search_item.
    return (PlayerSearchItemBinding)bind(component, view, R.layout.player_search_item);
  }
}
