/*
 * Declares the binding contract for the user_notifications_screen layout. It exposes the included
 * recycler-view and toolbar bindings and a bindable BaseModel whose setter a subclass supplies.
 * Static inflate overloads build the layout with or without a parent, and bind attaches to an
 * already inflated root. Overloads without a component pass DataBindingUtil's default one.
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

public abstract class UserNotificationsScreenBinding extends ViewDataBinding {

  /**
   * Last model given to setModel; getModel returns it, null until one is set.
   */
  @Bindable
  protected BaseModel mModel;
  public final GeneralRecyclerViewBinding generalRecyclerView;
  public final ToolbarAppBinding toolbarApp;
  protected UserNotificationsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRecyclerViewBinding generalRecyclerView,
      ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRecyclerView = generalRecyclerView;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static UserNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; when false, root still
    // supplies layout params.
    return ViewDataBinding.<UserNotificationsScreenBinding>inflateInternal(inflater, R.layout.user_notifications_screen, root, attachToRoot, component);
  }

  @NonNull
  public static UserNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, via the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNotificationsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserNotificationsScreenBinding>inflateInternal(inflater, R.layout.user_notifications_screen, null, false, component);
  }

  public static UserNotificationsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserNotificationsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result is cast to this type, so the view is expected to be the root of a
    // user_notifications_screen layout.
    return (UserNotificationsScreenBinding)bind(component, view, R.layout.user_notifications_screen);
  }
}
