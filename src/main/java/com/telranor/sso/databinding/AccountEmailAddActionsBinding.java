/*
 * Abstract binding for the account_email_add_actions layout, exposing its two MaterialButtons and
 * a bindable BaseModel. Callers get an instance from the static inflate overloads, which inflate
 * the layout, or from bind, which attaches to a view that is already inflated. The concrete
 * subclass fills the button fields from the mapped views and implements setModel. The step
 * bindings below hold this binding as their itemActions field.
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

public abstract class AccountEmailAddActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemCancel;

  @NonNull
  public final MaterialButton itemNext;

  /**
   * Holds the last model passed to setModel; null until one is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected AccountEmailAddActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemCancel, MaterialButton itemNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancel = itemCancel;
    this.itemNext = itemNext;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AccountEmailAddActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountEmailAddActionsBinding>inflateInternal(inflater, R.layout.account_email_add_actions, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEmailAddActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountEmailAddActionsBinding>inflateInternal(inflater, R.layout.account_email_add_actions, null, false, component);
  }

  /**
   * Wraps a view already inflated from account_email_add_actions instead of inflating a new one.
   */
  public static AccountEmailAddActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEmailAddActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountEmailAddActionsBinding)bind(component, view, R.layout.account_email_add_actions);
  }
}
