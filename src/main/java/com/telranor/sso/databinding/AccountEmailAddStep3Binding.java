/*
 * Abstract binding for account_email_add_step_3, exposing only the nested actions binding and a
 * LinearLayoutCompat itemLoad, alongside a bindable BaseModel. Instances come from the static
 * inflate overloads, which create the view tree, or from bind, which wraps an existing one.
 * setModel is left to the concrete subclass.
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

public abstract class AccountEmailAddStep3Binding extends ViewDataBinding {
  /**
   * Binding of the included actions layout, giving access to its cancel and next buttons.
   */
  @NonNull
  public final AccountEmailAddActionsBinding itemActions;

  @NonNull
  public final LinearLayoutCompat itemLoad;

  /**
   * Holds whatever setModel stored; getModel returns null before that.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the observer slots the subclass can use, for example to watch
   * itemActions.
   */
  protected AccountEmailAddStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountEmailAddActionsBinding itemActions, LinearLayoutCompat itemLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemLoad = itemLoad;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static AccountEmailAddStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates account_email_add_step_3 with the given component; attachToRoot true adds it to
    // root.
    return ViewDataBinding.<AccountEmailAddStep3Binding>inflateInternal(inflater, R.layout.account_email_add_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEmailAddStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root without layout parameters from
    // a container.
    return ViewDataBinding.<AccountEmailAddStep3Binding>inflateInternal(inflater, R.layout.account_email_add_step_3, null, false, component);
  }

  public static AccountEmailAddStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for an existing view of this layout.
   */
  @Deprecated
  public static AccountEmailAddStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (AccountEmailAddStep3Binding)bind(component, view, R.layout.account_email_add_step_3);
  }
}
