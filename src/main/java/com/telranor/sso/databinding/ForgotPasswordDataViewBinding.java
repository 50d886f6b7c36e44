/*
 * Base binding for the forgot_password_data_view layout: it holds the email input, send button and
 * title views plus the model field, and a subclass implements setModel. Every static inflate and
 * bind overload resolves to inflateInternal or ViewDataBinding.bind with this layout's id and
 * casts the result to this type.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the forgot_password_data_view layout, with its forgotPasswordInputEmail, forgotPasswordSend, forgotPasswordTitle.
 */
public abstract class ForgotPasswordDataViewBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText forgotPasswordInputEmail;

  @NonNull
  public final MaterialButton forgotPasswordSend;

  @NonNull
  public final MaterialTextView forgotPasswordTitle;

  /**
   * Written by the subclass's setModel; getModel just returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views are final and non-null, so every one of them must be resolved before this
   * constructor runs.
   */
  protected ForgotPasswordDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText forgotPasswordInputEmail,
      MaterialButton forgotPasswordSend,
      MaterialTextView forgotPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordInputEmail = forgotPasswordInputEmail;
    this.forgotPasswordSend = forgotPasswordSend;
    this.forgotPasswordTitle = forgotPasswordTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ForgotPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<ForgotPasswordDataViewBinding>inflateInternal(inflater, R.layout.forgot_password_data_view, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout params from a parent and is
    // left detached.
    return ViewDataBinding.<ForgotPasswordDataViewBinding>inflateInternal(inflater, R.layout.forgot_password_data_view, null, false, component);
  }

  public static ForgotPasswordDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from forgot_password_data_view rather than inflating
    // a new one.
    return (ForgotPasswordDataViewBinding)bind(component, view, R.layout.forgot_password_data_view);
  }
}
