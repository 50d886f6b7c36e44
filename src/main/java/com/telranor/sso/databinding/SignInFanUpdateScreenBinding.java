/*
 * Declares the fan-update screen binding: a single container view and a bindable model, with
 * static helpers that inflate or bind the sign_in_fan_update_screen layout. setModel is left to
 * subclasses. The overloads without a component use DataBindingUtil's default component.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

/**
 * Keeps one public view reference; any other views in the layout are reached only through the
 * root.
 */
public abstract class SignInFanUpdateScreenBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayoutCompat container;

  // variables
  @Bindable
  protected BaseModel mModel;

  /**
   * Stores the resolved container after the base class records the component, root and local field
   * count.
   */
  protected SignInFanUpdateScreenBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Subclasses store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Inflates and optionally attaches to root, with the default component.
   */
  @NonNull
  public static SignInFanUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInFanUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sign_in_fan_update_screen and returns its binding.
    return ViewDataBinding.<SignInFanUpdateScreenBinding>inflateInternal(inflater, R.layout.sign_in_fan_update_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SignInFanUpdateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInFanUpdateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInFanUpdateScreenBinding>inflateInternal(inflater, R.layout.sign_in_fan_update_screen, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static SignInFanUpdateScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInFanUpdateScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes this cast fail.
    return (SignInFanUpdateScreenBinding)bind(component, view, R.layout.sign_in_fan_update_screen);
  }
}
