/*
 * Declares the reset password screen's binding type. Three public fields hold the bindings of the
 * included form, back/skip and toolbar layouts, and mModel holds the model, whose setter the
 * concrete subclass supplies. Unlike the register screen, it has no social sign-in child. The
 * inflate overloads all reach inflateInternal with reset_password_screen, and the bind methods
 * build the binding for an already inflated view.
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

public abstract class ResetPasswordScreenBinding extends ViewDataBinding {
  @NonNull
  public final ResetPasswordDataViewBinding resetPasswordDataView;

  @NonNull
  public final SignInBackSkipContentBinding signInBackSkipContent;

  @NonNull
  public final ToolbarAppBinding toolbarApp;

  /**
   * Bindable, so a subclass's setModel can announce the change to property listeners under the
   * model's variable id.
   */
  @Bindable
  protected BaseModel mModel;

  protected ResetPasswordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResetPasswordDataViewBinding resetPasswordDataView,
      SignInBackSkipContentBinding signInBackSkipContent, ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetPasswordDataView = resetPasswordDataView;
    this.signInBackSkipContent = signInBackSkipContent;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library constructs for the inflated view.
    return ViewDataBinding.<ResetPasswordScreenBinding>inflateInternal(inflater, R.layout.reset_password_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the root detached, without parent layout params.
    return ViewDataBinding.<ResetPasswordScreenBinding>inflateInternal(inflater, R.layout.reset_password_screen, null, false, component);
  }

  public static ResetPasswordScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ResetPasswordScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build this layout's binding for the view, and the cast
    // narrows the result to this type.
    return (ResetPasswordScreenBinding)bind(component, view, R.layout.reset_password_screen);
  }
}
