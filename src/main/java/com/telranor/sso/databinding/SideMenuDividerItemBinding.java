/*
 * Declares the divider and label fields, the model field and the static factories for the
 * side_menu_divider_item layout, leaving setModel to the subclass. Every inflate overload ends in
 * the library's inflateInternal with this layout id, and the two-argument ones pass a null parent
 * and do not attach. The bind overloads wrap an existing view inflated from the layout.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the side_menu_divider_item layout, with its itemDivider, itemLabel.
 */
public abstract class SideMenuDividerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final MaterialTextView itemLabel;

  @Bindable
  protected BaseModel mModel;

  /**
   * Arguments are stored in the order given. The subclass passes slot 1 as the divider and slot 2
   * as the label, so the order must match the layout's id table.
   */
  protected SideMenuDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider itemDivider,
      MaterialTextView itemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemLabel = itemLabel;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static SideMenuDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SideMenuDividerItemBinding>inflateInternal(inflater, R.layout.side_menu_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SideMenuDividerItemBinding>inflateInternal(inflater, R.layout.side_menu_divider_item, null, false, component);
  }

  public static SideMenuDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (SideMenuDividerItemBinding)bind(component, view, R.layout.side_menu_divider_item);
  }
}
