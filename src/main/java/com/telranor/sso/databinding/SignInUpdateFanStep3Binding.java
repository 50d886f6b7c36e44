/*
 * Declares the typed handle for the step-three layout: a LinearLayoutCompat container and included
 * header and footer bindings, fixed at construction. The inflate and bind factories resolve
 * sign_in_update_fan_step_3 and delegate to ViewDataBinding, which produces the concrete subclass.
 * The overloads without a component pass DataBindingUtil's default. The model sits in a bindable
 * field written through the abstract setModel and exposed by getModel.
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

public abstract class SignInUpdateFanStep3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final SignInUpdateFanFooterBinding itemFooter;

  @NonNull
  public final SignInUpdateFanHeaderBinding itemHeader;

  /**
   * Holds the last model given to setModel, and stays null until one is supplied.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sets how many observed fields the base class tracks. The three view
   * references are stored as given.
   */
  protected SignInUpdateFanStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, SignInUpdateFanFooterBinding itemFooter,
      SignInUpdateFanHeaderBinding itemHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemFooter = itemFooter;
    this.itemHeader = itemHeader;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated view stays
   * detached.
   */
  @NonNull
  public static SignInUpdateFanStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanStep3Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static SignInUpdateFanStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is never attached and gets no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static SignInUpdateFanStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanStep3Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_3, null, false, component);
  }

  @NonNull
  public static SignInUpdateFanStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from sign_in_update_fan_step_3, so the cast to this
   * type matches the layout id.
   */
  @NonNull
  @Deprecated
  public static SignInUpdateFanStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (SignInUpdateFanStep3Binding)bind(component, view, R.layout.sign_in_update_fan_step_3);
  }
}
