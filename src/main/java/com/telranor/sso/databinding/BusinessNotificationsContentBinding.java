/*
 * Declares the business_notifications_content binding: the AppSwitchBox field, the BaseModel
 * variable and static factories that inflate the layout or bind an existing view. Overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * variants. Those variants call inflateInternal or bind with this layout's id. Subclasses
 * implement setModel.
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

public abstract class BusinessNotificationsContentBinding extends ViewDataBinding {
  @NonNull
  public final AppSwitchBox itemSwitch;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the base class's observer slots; the switch view arrives already
   * resolved by the subclass.
   */
  protected BusinessNotificationsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppSwitchBox itemSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSwitch = itemSwitch;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessNotificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessNotificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, both using
    // business_notifications_content.
    return ViewDataBinding.<BusinessNotificationsContentBinding>inflateInternal(inflater, R.layout.business_notifications_content, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessNotificationsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessNotificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BusinessNotificationsContentBinding>inflateInternal(inflater, R.layout.business_notifications_content, null, false, component);
  }

  @NonNull
  public static BusinessNotificationsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessNotificationsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the lookup match the view to this layout before the cast.
    return (BusinessNotificationsContentBinding)bind(component, view, R.layout.business_notifications_content);
  }
}
