/*
 * Declares the typed handle for the forgot-password screen layout. It exposes the three nested
 * bindings for the included layouts and the bindable model. Static entry points either inflate the
 * layout or wrap an already inflated view. The short overloads fill in the default binding
 * component and delegate to the deprecated ones, which pass the layout resource to
 * ViewDataBinding.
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

public abstract class ForgotPasswordScreenBinding extends ViewDataBinding {
  @NonNull
  public final ForgotPasswordDataViewBinding forgotPasswordDataView;

  @NonNull
  public final SignInBackSkipContentBinding signInBackSkipContent;

  @NonNull
  public final ToolbarAppBinding toolbarApp;

  /**
   * Protected so that only subclasses assign it. getModel returns whatever the last setModel
   * stored, or null before the first call.
   */
  @Bindable
  protected BaseModel mModel;

  protected ForgotPasswordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForgotPasswordDataViewBinding forgotPasswordDataView,
      SignInBackSkipContentBinding signInBackSkipContent, ToolbarAppBinding toolbarApp) {
    // _localFieldCount sizes the table of observed fields that the subclass reports through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordDataView = forgotPasswordDataView;
    this.signInBackSkipContent = signInBackSkipContent;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordScreenBinding>inflateInternal(inflater, R.layout.forgot_password_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false here, so the inflated view comes back detached from any
    // parent.
    return ViewDataBinding.<ForgotPasswordScreenBinding>inflateInternal(inflater, R.layout.forgot_password_screen, null, false, component);
  }

  @NonNull
  public static ForgotPasswordScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ForgotPasswordScreenBinding)bind(component, view, R.layout.forgot_password_screen);
  }
}
