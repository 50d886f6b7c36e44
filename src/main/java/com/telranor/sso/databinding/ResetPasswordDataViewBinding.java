/*
 * Declares the reset password form's binding type. Four public fields expose the code, new
 * password and confirmation inputs and the confirm button. mModel holds the model, whose setter
 * the concrete subclass provides. The inflate overloads all end in inflateInternal with the
 * reset_password_data_view layout, and the bind methods build a binding for a view already
 * inflated from it.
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
import com.google.android.material.button.MaterialButton;

public abstract class ResetPasswordDataViewBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is final and filled once by the constructor from the slot
   * array built for the layout, so it stays the same view for the binding's lifetime.
   */
  @NonNull
  public final AppTextInputEditText resetCode;

  @NonNull
  public final AppTextInputEditText resetConfPassword;

  @NonNull
  public final MaterialButton resetConfirm;

  @NonNull
  public final AppTextInputEditText resetPassword;

  /**
   * Bindable, so setting it through a subclass can be reported to property listeners under the
   * model's variable id.
   */
  @Bindable
  protected BaseModel mModel;

  protected ResetPasswordDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText resetCode, AppTextInputEditText resetConfPassword,
      MaterialButton resetConfirm, AppTextInputEditText resetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetCode = resetCode;
    this.resetConfPassword = resetConfPassword;
    this.resetConfirm = resetConfirm;
    this.resetPassword = resetPassword;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ResetPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null; the deprecated overload accepts any Object in
    // its place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ResetPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds for the inflated view.
    return ViewDataBinding.<ResetPasswordDataViewBinding>inflateInternal(inflater, R.layout.reset_password_data_view, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ResetPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no parent layout params; the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ResetPasswordDataViewBinding>inflateInternal(inflater, R.layout.reset_password_data_view, null, false, component);
  }

  public static ResetPasswordDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ResetPasswordDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build this layout's binding for the view, and the cast
    // narrows the result to this type.
    return (ResetPasswordDataViewBinding)bind(component, view, R.layout.reset_password_data_view);
  }
}
