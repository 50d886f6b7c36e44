/*
 * Declares the binding type for the business_login_step_5 layout, holding the included header and
 * actions bindings and three text inputs as final fields, plus a bindable model that a concrete
 * subclass sets through setModel. The inflate overloads create the layout and the bind overloads
 * attach to an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and each one ends in ViewDataBinding.inflateInternal or
 * bind with layout business_login_step_5.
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

public abstract class BusinessLoginStep5Binding extends ViewDataBinding {
  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final AppTextInputEditText profileBusinessCompany;

  @NonNull
  public final AppTextInputEditText profileBusinessCompanyWeb;

  @NonNull
  public final AppTextInputEditText profileBusinessJob;

  /**
   * Only subclasses write this field in setModel; getModel returns null until a model has been
   * stored.
   */
  @Bindable
  protected BaseModel mModel;

  protected BusinessLoginStep5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessLoginActionsBinding itemActions, BusinessLoginHeaderBinding itemHeader,
      AppTextInputEditText profileBusinessCompany, AppTextInputEditText profileBusinessCompanyWeb,
      AppTextInputEditText profileBusinessJob) {
    // _localFieldCount is the number of observed child fields the subclass tracks, and the base
    // class sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.profileBusinessCompany = profileBusinessCompany;
    this.profileBusinessCompanyWeb = profileBusinessCompanyWeb;
    this.profileBusinessJob = profileBusinessJob;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessLoginStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so root and attachToRoot act
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep5Binding>inflateInternal(inflater, R.layout.business_login_step_5, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep5Binding>inflateInternal(inflater, R.layout.business_login_step_5, null, false, component);
  }

  @NonNull
  public static BusinessLoginStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep5Binding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for layout business_login_step_5 on this view and casts it to this type.
    return (BusinessLoginStep5Binding)bind(component, view, R.layout.business_login_step_5);
  }
}
