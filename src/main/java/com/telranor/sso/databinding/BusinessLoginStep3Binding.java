/*
 * Base type for the business_login_step_3 binding. It holds the two include bindings, five contact
 * input fields and the bindable model, and offers static inflate and bind factories. It has no
 * public field for the root container. Every factory ends in inflateInternal or bind with the step
 * 3 layout id, using the default component when none is given.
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
import com.telranor.sso.gui.components.inputview.AppTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BusinessLoginStep3Binding extends ViewDataBinding {
  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final AppTextInputEditText profileBusinessEmail;

  @NonNull
  public final AppTextInputEditText profileBusinessFirstName;

  @NonNull
  public final AppTextInputEditText profileBusinessLastName;

  /**
   * The LinkedIn field is a plain TextInputEditText, while the other four inputs are
   * AppTextInputEditText.
   */
  @NonNull
  public final TextInputEditText profileBusinessLinkedIn;

  @NonNull
  public final AppTextInputEditText profileBusinessPhone;

  /**
   * The concrete binding reads this in executeBindings and passes it to both includes.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Stores each already-cast view. The root container is not among the arguments, so a subclass
   * keeps it itself.
   */
  protected BusinessLoginStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessLoginActionsBinding itemActions, BusinessLoginHeaderBinding itemHeader,
      AppTextInputEditText profileBusinessEmail, AppTextInputEditText profileBusinessFirstName,
      AppTextInputEditText profileBusinessLastName, TextInputEditText profileBusinessLinkedIn,
      AppTextInputEditText profileBusinessPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.profileBusinessEmail = profileBusinessEmail;
    this.profileBusinessFirstName = profileBusinessFirstName;
    this.profileBusinessLastName = profileBusinessLastName;
    this.profileBusinessLinkedIn = profileBusinessLinkedIn;
    this.profileBusinessPhone = profileBusinessPhone;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component. The result is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static BusinessLoginStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep3Binding>inflateInternal(inflater, R.layout.business_login_step_3, root, attachToRoot, component);
  }

  /**
   * Inflates the layout detached, with no parent.
   */
  @NonNull
  public static BusinessLoginStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep3Binding>inflateInternal(inflater, R.layout.business_login_step_3, null, false, component);
  }

  /**
   * Binds an existing view inflated from business_login_step_3 instead of inflating a new one.
   */
  public static BusinessLoginStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessLoginStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessLoginStep3Binding)bind(component, view, R.layout.business_login_step_3);
  }
}
