/*
 * Inflates or binds the settings row layout and exposes its icon, title and info views plus a
 * model slot. Each overload without a component argument passes the default data binding component
 * to its deprecated sibling, and that sibling does the work with R.layout.user_settings_item_row.
 * The model is stored by the subclass's setModel and returned by getModel.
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

/**
 * Callers hold this type; the subclass supplies setModel and the binding passes.
 */
public abstract class UserSettingsItemRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Last model passed to setModel; null until one is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected UserSettingsItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIcon, MaterialTextView itemInfo, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemInfo = itemInfo;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static UserSettingsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; with attachToRoot true the row is also added
    // to root.
    return ViewDataBinding.<UserSettingsItemRowBinding>inflateInternal(inflater, R.layout.user_settings_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is attached nowhere and the caller must
    // add it.
    return ViewDataBinding.<UserSettingsItemRowBinding>inflateInternal(inflater, R.layout.user_settings_item_row, null, false, component);
  }

  @NonNull
  public static UserSettingsItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_settings_item_row layout; the cast narrows the base
    // result.
    return (UserSettingsItemRowBinding)bind(component, view, R.layout.user_settings_item_row);
  }
}
