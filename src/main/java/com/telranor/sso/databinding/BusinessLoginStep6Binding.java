/*
 * Declares the binding type for the business_login_step_6 layout, holding the included header and
 * actions bindings and two ShapeableImageView photos (company and profile) as final fields, plus a
 * bindable model set through the subclass's setModel. Static inflate overloads create the layout
 * and bind overloads attach to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with layout business_login_step_6.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class BusinessLoginStep6Binding extends ViewDataBinding {
  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final ShapeableImageView profileBusinessYourCompanyPhoto;

  @NonNull
  public final ShapeableImageView profileBusinessYourProfilePhoto;

  /**
   * Written by the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected BaseModel mModel;

  protected BusinessLoginStep6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessLoginActionsBinding itemActions, BusinessLoginHeaderBinding itemHeader,
      ShapeableImageView profileBusinessYourCompanyPhoto,
      ShapeableImageView profileBusinessYourProfilePhoto) {
    // The local field count sets how many child fields the base class can observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.profileBusinessYourCompanyPhoto = profileBusinessYourCompanyPhoto;
    this.profileBusinessYourProfilePhoto = profileBusinessYourProfilePhoto;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessLoginStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, with root and attachToRoot behaving as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep6Binding>inflateInternal(inflater, R.layout.business_login_step_6, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginStep6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep6Binding>inflateInternal(inflater, R.layout.business_login_step_6, null, false, component);
  }

  @NonNull
  public static BusinessLoginStep6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep6Binding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for layout business_login_step_6 on this view and casts it to this type.
    return (BusinessLoginStep6Binding)bind(component, view, R.layout.business_login_step_6);
  }
}
