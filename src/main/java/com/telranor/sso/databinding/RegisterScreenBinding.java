/*
 * Declares the register screen's binding type. Four public fields hold the bindings of the
 * included toolbar, back/skip, social sign-in and register form layouts, and mModel holds the
 * shared model. Every inflate overload ends in inflateInternal with the register_screen layout.
 * The bind methods build the binding for a view already inflated from it, and the concrete
 * subclass supplies setModel.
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

public abstract class RegisterScreenBinding extends ViewDataBinding {
  @NonNull
  public final RegisterDataViewBinding registerDataView;

  @NonNull
  public final SignInBackSkipContentBinding signInBackSkipContent;

  @NonNull
  public final SignInSocialContentBinding signInSocialContent;

  @NonNull
  public final ToolbarAppBinding toolbarApp;

  /**
   * Marked bindable so a change made through setModel can be announced to property listeners under
   * the model's variable id.
   */
  @Bindable
  protected BaseModel mModel;

  protected RegisterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegisterDataViewBinding registerDataView, SignInBackSkipContentBinding signInBackSkipContent,
      SignInSocialContentBinding signInSocialContent, ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerDataView = registerDataView;
    this.signInBackSkipContent = signInBackSkipContent;
    this.signInSocialContent = signInSocialContent;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Returns what setModel last stored, or null before it is first called.
    return mModel;
  }

  @NonNull
  public static RegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here; the layout id decides which binding class
    // the library constructs.
    return ViewDataBinding.<RegisterScreenBinding>inflateInternal(inflater, R.layout.register_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root gets no layout params from a parent, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<RegisterScreenBinding>inflateInternal(inflater, R.layout.register_screen, null, false, component);
  }

  public static RegisterScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RegisterScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing register_screen's layout id makes the library build this layout's binding for the
    // view, and the cast narrows the result back to this type.
    return (RegisterScreenBinding)bind(component, view, R.layout.register_screen);
  }
}
