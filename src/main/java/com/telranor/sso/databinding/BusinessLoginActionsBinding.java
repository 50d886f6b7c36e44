/*
 * Abstract binding for the business_login_actions layout. It exposes three buttons (back, next and
 * option) and a bindable BaseModel, and it provides static inflate and bind factories that return
 * the concrete binding for that layout. setModel is left to the subclass, and getModel returns the
 * stored field.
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

public abstract class BusinessLoginActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemBack;

  @NonNull
  public final MaterialButton itemNext;

  @NonNull
  public final MaterialButton itemOption;

  /**
   * The concrete setModel writes this field, and getModel reads it. It is null until a model is
   * set.
   */
  @Bindable
  protected BaseModel mModel;

  protected BusinessLoginActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemBack, MaterialButton itemNext, MaterialButton itemOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBack = itemBack;
    this.itemNext = itemNext;
    this.itemOption = itemOption;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessLoginActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessLoginActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the buttons' container is
    // not added to it.
    return ViewDataBinding.<BusinessLoginActionsBinding>inflateInternal(inflater, R.layout.business_login_actions, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessLoginActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated layout without a parent and without parent layout
    // parameters.
    return ViewDataBinding.<BusinessLoginActionsBinding>inflateInternal(inflater, R.layout.business_login_actions, null, false, component);
  }

  @NonNull
  public static BusinessLoginActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessLoginActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of business_login_actions. The binding is cast to this
    // abstract type.
    return (BusinessLoginActionsBinding)bind(component, view, R.layout.business_login_actions);
  }
}
