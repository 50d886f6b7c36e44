/*
 * Gives typed access to the resend layout: a content container, an email input view, and two
 * nested bindings for the header and actions layouts, plus one nullable BaseModel variable. The
 * nested fields are ViewDataBinding objects, so code reaches their views and model through those
 * bindings' own members. The factories inflate or bind R.layout.business_login_resend with the
 * default component or one the caller passes.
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
import com.telranor.sso.gui.components.inputview.AppTextInputEditText;

public abstract class BusinessLoginResendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentParent;

  /**
   * A binding for the included actions layout rather than a view. The views inside that layout are
   * reached through its fields.
   */
  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  /**
   * A binding for the included header layout, whose own setModel can be driven from here.
   */
  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final AppTextInputEditText profileBusinessEmail;

  /**
   * Set by a subclass. It starts as null, and getModel returns it as stored.
   */
  @Bindable
  protected BaseModel mModel;

  protected BusinessLoginResendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentParent, BusinessLoginActionsBinding itemActions,
      BusinessLoginHeaderBinding itemHeader, AppTextInputEditText profileBusinessEmail) {
    // The superclass is set up first, then the container, the two child bindings and the email
    // view are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.profileBusinessEmail = profileBusinessEmail;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessLoginResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the resend layout, which brings in its included header and actions layouts.
    return ViewDataBinding.<BusinessLoginResendBinding>inflateInternal(inflater, R.layout.business_login_resend, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginResendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<BusinessLoginResendBinding>inflateInternal(inflater, R.layout.business_login_resend, null, false, component);
  }

  @NonNull
  public static BusinessLoginResendBinding bind(@NonNull View view) {
    // Binds an existing resend view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginResendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up by view and layout id, then casts to this binding type.
    return (BusinessLoginResendBinding)bind(component, view, R.layout.business_login_resend);
  }
}
