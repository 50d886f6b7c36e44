/*
 * Typed holder for the sign_in_update_fan_step_1 layout. It exposes four AppTextInputEditText
 * fields, a TextInputLayout, the nested header and footer bindings and a nullable BaseModel
 * variable. The header and footer are bindings of their own: their views are reached through
 * itemHeader and itemFooter, and each has its own setModel. All factories resolve to the same
 * layout resource, and setModel is left to the subclass.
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * The model field and accessors mirror the header and footer holders, but this class adds two
 * child bindings among its fields.
 */
public abstract class SignInUpdateFanStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText itemEmail;

  @NonNull
  public final AppTextInputEditText itemFirstname;

  /**
   * A child binding rather than a view: its buttons are itemFooter.itemBack and
   * itemFooter.itemNext, and its model is set through itemFooter.setModel.
   */
  @NonNull
  public final SignInUpdateFanFooterBinding itemFooter;

  /**
   * Also a child binding; its card color comes from the model given to itemHeader.setModel, as its
   * executeBindings shows.
   */
  @NonNull
  public final SignInUpdateFanHeaderBinding itemHeader;

  @NonNull
  public final AppTextInputEditText itemLastname;

  @NonNull
  public final AppTextInputEditText itemUsername;

  @NonNull
  public final TextInputLayout itemUsernameLayout;

  /**
   * Assigned by the subclass's setModel; getModel returns it as is, possibly null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The two child bindings arrive already built, so this constructor only stores references to
   * them and to the four edit texts.
   */
  protected SignInUpdateFanStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextInputEditText itemEmail, AppTextInputEditText itemFirstname,
      SignInUpdateFanFooterBinding itemFooter, SignInUpdateFanHeaderBinding itemHeader,
      AppTextInputEditText itemLastname, AppTextInputEditText itemUsername,
      TextInputLayout itemUsernameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
    this.itemFirstname = itemFirstname;
    this.itemFooter = itemFooter;
    this.itemHeader = itemHeader;
    this.itemLastname = itemLastname;
    this.itemUsername = itemUsername;
    this.itemUsernameLayout = itemUsernameLayout;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the caller must still add the returned root to a parent.
   */
  @NonNull
  public static SignInUpdateFanStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless variant, always with
    // sign_in_update_fan_step_1.
    return ViewDataBinding.<SignInUpdateFanStep1Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static SignInUpdateFanStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanStep1Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_1, null, false, component);
  }

  /**
   * Wraps an already inflated step-one view using the default component.
   */
  public static SignInUpdateFanStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInUpdateFanStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (SignInUpdateFanStep1Binding)bind(component, view, R.layout.sign_in_update_fan_step_1);
  }
}
