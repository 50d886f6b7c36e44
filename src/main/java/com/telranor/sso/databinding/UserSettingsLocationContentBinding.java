/*
 * Inflates or binds the location settings content, exposing a check-in text view, a switch and the
 * model. Each overload without a component argument passes the default data binding component to
 * its deprecated sibling, and that sibling does the work with
 * R.layout.user_settings_location_content. The model is stored by the subclass's setModel and
 * returned by getModel.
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
import com.telranor.sso.gui.components.switchsilent.AppSwitchBox;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;

/**
 * Callers hold this type; the subclass decides how model changes reach the switch.
 */
public abstract class UserSettingsLocationContentBinding extends ViewDataBinding {
  @NonNull
  public final AppMaterialTextView userSettingsLocationCheckIn;

  @NonNull
  public final AppSwitchBox userSettingsLocationSwitch;

  /**
   * Last model passed to setModel; null until one is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected UserSettingsLocationContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppMaterialTextView userSettingsLocationCheckIn,
      AppSwitchBox userSettingsLocationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userSettingsLocationCheckIn = userSettingsLocationCheckIn;
    this.userSettingsLocationSwitch = userSettingsLocationSwitch;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static UserSettingsLocationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsLocationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; with attachToRoot true the view is also
    // added to root.
    return ViewDataBinding.<UserSettingsLocationContentBinding>inflateInternal(inflater, R.layout.user_settings_location_content, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingsLocationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsLocationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is attached nowhere and the caller must
    // add it.
    return ViewDataBinding.<UserSettingsLocationContentBinding>inflateInternal(inflater, R.layout.user_settings_location_content, null, false, component);
  }

  @NonNull
  public static UserSettingsLocationContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsLocationContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a user_settings_location_content layout; the cast narrows the
    // base result.
    return (UserSettingsLocationContentBinding)bind(component, view, R.layout.user_settings_location_content);
  }
}
