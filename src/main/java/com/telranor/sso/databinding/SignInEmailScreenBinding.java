/*
 * Typed handle for the sign_in_email_screen layout. It exposes the email and password inputs, the
 * connect button, the signInForgotAction text view, two nested bindings for the back/skip bar and
 * the toolbar, and a nullable BaseModel for a subclass to bind. The static inflate overloads build
 * the tree from R.layout.sign_in_email_screen, and the bind overloads wrap an existing view; each
 * overload without a component forwards DataBindingUtil's default component.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.inputview.AppTextInputEditText;
import com.google.android.material.button.MaterialButton;

public abstract class SignInEmailScreenBinding extends ViewDataBinding {
  /**
   * A full SignInBackSkipContentBinding rather than a view, so its itemBack and itemSkip buttons
   * are reached through this field.
   */
  @NonNull
  public final SignInBackSkipContentBinding signInBackSkipContent;

  @NonNull
  public final MaterialButton signInConnectButton;

  @NonNull
  public final AppTextInputEditText signInEmail;

  @NonNull
  public final AppCompatTextView signInForgotAction;

  @NonNull
  public final AppTextInputEditText signInPassword;

  /**
   * Typed as a binding, like signInBackSkipContent, so the toolbar's views are reached through it
   * rather than directly from this class.
   */
  @NonNull
  public final ToolbarAppBinding toolbarApp;

  @Bindable
  protected BaseModel mModel;

  /**
   * Both nested bindings are handed in already built, so they must exist before this constructor
   * runs; every field is final and set once here.
   */
  protected SignInEmailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignInBackSkipContentBinding signInBackSkipContent, MaterialButton signInConnectButton,
      AppTextInputEditText signInEmail, AppCompatTextView signInForgotAction,
      AppTextInputEditText signInPassword, ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInBackSkipContent = signInBackSkipContent;
    this.signInConnectButton = signInConnectButton;
    this.signInEmail = signInEmail;
    this.signInForgotAction = signInForgotAction;
    this.signInPassword = signInPassword;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SignInEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInEmailScreenBinding>inflateInternal(inflater, R.layout.sign_in_email_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignInEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root view
    // to a hierarchy.
    return ViewDataBinding.<SignInEmailScreenBinding>inflateInternal(inflater, R.layout.sign_in_email_screen, null, false, component);
  }

  @NonNull
  public static SignInEmailScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInEmailScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignInEmailScreenBinding)bind(component, view, R.layout.sign_in_email_screen);
  }
}
