/*
 * Abstract binding for account_email_add_step_2, exposing a PinView itemCode, a text view
 * itemError, a LinearLayoutCompat itemLoad and the nested binding of the included actions layout,
 * plus a bindable BaseModel. The static inflate overloads create the view tree for this layout,
 * and the bind overloads wrap one that already exists. The subclass maps the views and implements
 * setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.chaos.view.PinView;

public abstract class AccountEmailAddStep2Binding extends ViewDataBinding {
  /**
   * Nested binding, not a view; this step's cancel and next buttons are reached as
   * itemActions.itemCancel and itemActions.itemNext.
   */
  @NonNull
  public final AccountEmailAddActionsBinding itemActions;

  @NonNull
  public final PinView itemCode;

  @NonNull
  public final AppCompatTextView itemError;

  @NonNull
  public final LinearLayoutCompat itemLoad;

  /**
   * Set through setModel; the concrete subclass also pushes it into itemActions during binding.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Receives views already cast by the subclass; _localFieldCount sizes the table of observed
   * fields.
   */
  protected AccountEmailAddStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountEmailAddActionsBinding itemActions, PinView itemCode, AppCompatTextView itemError,
      LinearLayoutCompat itemLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemCode = itemCode;
    this.itemError = itemError;
    this.itemLoad = itemLoad;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static AccountEmailAddStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; root and attachToRoot follow the
   * LayoutInflater rules.
   */
  @NonNull
  @Deprecated
  public static AccountEmailAddStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountEmailAddStep2Binding>inflateInternal(inflater, R.layout.account_email_add_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEmailAddStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEmailAddStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<AccountEmailAddStep2Binding>inflateInternal(inflater, R.layout.account_email_add_step_2, null, false, component);
  }

  /**
   * Wraps an already inflated step_2 view, using the default component.
   */
  public static AccountEmailAddStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEmailAddStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AccountEmailAddStep2Binding)bind(component, view, R.layout.account_email_add_step_2);
  }
}
