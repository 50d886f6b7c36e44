/*
 * Declares the external sign-in screen binding: the action button, the two included child bindings
 * and the bindable model that the concrete subclass fills in. Static inflate and bind helpers tie
 * the type to the sign_in_external_screen layout. The overloads without a component pass the
 * default component from DataBindingUtil.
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
import com.google.android.material.button.MaterialButton;

public abstract class SignInExternalScreenBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialButton signInAction;

  @NonNull
  public final SignInBackSkipContentBinding signInBackSkipContent;

  @NonNull
  public final ToolbarAppBinding toolbarApp;

  // variables
  @Bindable
  protected BaseModel mModel;

  /**
   * Receives views already resolved from the layout; the subclass passes 4 as the local field
   * count.
   */
  protected SignInExternalScreenBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton signInAction,
      @NonNull SignInBackSkipContentBinding signInBackSkipContent,
      @NonNull ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInAction = signInAction;
    this.signInBackSkipContent = signInBackSkipContent;
    this.toolbarApp = toolbarApp;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Inflates the layout under an optional parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static SignInExternalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInExternalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<SignInExternalScreenBinding>inflateInternal(inflater, R.layout.sign_in_external_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignInExternalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInExternalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInExternalScreenBinding>inflateInternal(inflater, R.layout.sign_in_external_screen, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SignInExternalScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInExternalScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from sign_in_external_screen.
    return (SignInExternalScreenBinding)bind(component, view, R.layout.sign_in_external_screen);
  }
}
