/*
 * Base type for a stats row layout with a label text, a value text and a divider, exposing each
 * view and a bindable BaseModel. Every static inflate and bind entry point resolves to the layout
 * player_stats_category_item, either inflating it fresh or wrapping an existing view. The
 * overloads without a component argument use DataBindingUtil's default one. setModel is left to a
 * subclass.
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

public abstract class PlayerStatsCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final MaterialTextView itemValue;

  @Bindable
  protected BaseModel mModel;

  /**
   * The caller passes views already resolved from the layout; this constructor keeps them and
   * passes the observed-field count to ViewDataBinding.
   */
  protected PlayerStatsCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider itemDivider, MaterialTextView itemLabel,
      MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Returns whatever setModel last stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static PlayerStatsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerStatsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PlayerStatsCategoryItemBinding>inflateInternal(inflater, R.layout.player_stats_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerStatsCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerStatsCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<PlayerStatsCategoryItemBinding>inflateInternal(inflater, R.layout.player_stats_category_item, null, false, component);
  }

  public static PlayerStatsCategoryItemBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerStatsCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from player_stats_category_item.
    return (PlayerStatsCategoryItemBinding)bind(component, view, R.layout.player_stats_category_item);
  }
}
