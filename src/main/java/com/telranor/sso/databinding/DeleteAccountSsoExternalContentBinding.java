/*
 * Exposes the three buttons of the delete_account_sso_external_content layout together with a
 * bindable BaseModel. The static inflate and bind methods create or attach an instance by passing
 * that layout's resource id to the ViewDataBinding helpers. The subclass resolves the buttons and
 * passes them to the constructor, which stores them in final fields.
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

public abstract class DeleteAccountSsoExternalContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemCancel;

  @NonNull
  public final MaterialButton itemOptionAccounts;

  @NonNull
  public final MaterialButton itemOptionData;

  @Bindable
  protected BaseModel mModel;

  /**
   * The parameter order is cancel, accounts, data, and a subclass must pass the buttons in that
   * order. All three share one type, so a swap would still compile.
   */
  protected DeleteAccountSsoExternalContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton itemCancel, MaterialButton itemOptionAccounts,
      MaterialButton itemOptionData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancel = itemCancel;
    this.itemOptionAccounts = itemOptionAccounts;
    this.itemOptionData = itemOptionData;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static DeleteAccountSsoExternalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountSsoExternalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded untouched; the non-deprecated overload supplies DataBindingUtil's
    // default component here.
    return ViewDataBinding.<DeleteAccountSsoExternalContentBinding>inflateInternal(inflater, R.layout.delete_account_sso_external_content, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountSsoExternalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountSsoExternalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with a null parent and false, the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DeleteAccountSsoExternalContentBinding>inflateInternal(inflater, R.layout.delete_account_sso_external_content, null, false, component);
  }

  public static DeleteAccountSsoExternalContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountSsoExternalContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeleteAccountSsoExternalContentBinding)bind(component, view, R.layout.delete_account_sso_external_content);
  }
}
