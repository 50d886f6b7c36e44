/*
 * Declares typed view handles and a model slot for the profile edit form layout, plus factories
 * that inflate or bind that layout. Each handle is final and is filled once by the subclass
 * constructor from the mapped view array. setModel is left to the subclass, while getModel reads
 * the shared mModel field. Overloads without a component forward to those that take
 * DataBindingUtil's default component, which hand the layout id to ViewDataBinding.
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
import com.telranor.sso.gui.components.radiobutton.AppRadioButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileEditContentBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText profileAddress1;

  @NonNull
  public final TextInputLayout profileAddress1Layout;

  @NonNull
  public final AppTextInputEditText profileAddress2;

  @NonNull
  public final AppTextInputEditText profileDateOfBirth;

  @NonNull
  public final TextInputLayout profileDateOfBirthLayout;

  @NonNull
  public final AppTextInputEditText profileEmail;

  @NonNull
  public final TextInputLayout profileEmailLayout;

  @NonNull
  public final AppTextInputEditText profileFirstName;

  @NonNull
  public final TextInputLayout profileFirstNameLayout;

  @NonNull
  public final AppTextInputEditText profileLastName;

  @NonNull
  public final TextInputLayout profileLastNameLayout;

  @NonNull
  public final AppTextInputEditText profilePhone;

  @NonNull
  public final TextInputLayout profilePhoneLayout;

  /**
   * The two radio buttons are independent fields, and this class neither groups them nor reads
   * their state.
   */
  @NonNull
  public final AppRadioButton profileUserFemale;

  @NonNull
  public final AppRadioButton profileUserMale;

  @NonNull
  public final AppTextInputEditText profileUsername;

  @NonNull
  public final TextInputLayout profileUsernameLayout;

  /**
   * The field starts null. The subclass's setModel writes it and getModel returns it.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Views are stored by
   * parameter position, so a subclass must pass them in exactly this order.
   */
  protected ProfileEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText profileAddress1, TextInputLayout profileAddress1Layout,
      AppTextInputEditText profileAddress2, AppTextInputEditText profileDateOfBirth,
      TextInputLayout profileDateOfBirthLayout, AppTextInputEditText profileEmail,
      TextInputLayout profileEmailLayout, AppTextInputEditText profileFirstName,
      TextInputLayout profileFirstNameLayout, AppTextInputEditText profileLastName,
      TextInputLayout profileLastNameLayout, AppTextInputEditText profilePhone,
      TextInputLayout profilePhoneLayout, AppRadioButton profileUserFemale,
      AppRadioButton profileUserMale, AppTextInputEditText profileUsername,
      TextInputLayout profileUsernameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAddress1 = profileAddress1;
    this.profileAddress1Layout = profileAddress1Layout;
    this.profileAddress2 = profileAddress2;
    this.profileDateOfBirth = profileDateOfBirth;
    this.profileDateOfBirthLayout = profileDateOfBirthLayout;
    this.profileEmail = profileEmail;
    this.profileEmailLayout = profileEmailLayout;
    this.profileFirstName = profileFirstName;
    this.profileFirstNameLayout = profileFirstNameLayout;
    this.profileLastName = profileLastName;
    this.profileLastNameLayout = profileLastNameLayout;
    this.profilePhone = profilePhone;
    this.profilePhoneLayout = profilePhoneLayout;
    this.profileUserFemale = profileUserFemale;
    this.profileUserMale = profileUserMale;
    this.profileUsername = profileUsername;
    this.profileUsernameLayout = profileUsernameLayout;
  }

  /**
   * Each subclass decides whether a new model schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only to build layout parameters for the
    // new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates profile_edit_content and returns its binding typed as this class.
    return ViewDataBinding.<ProfileEditContentBinding>inflateInternal(inflater, R.layout.profile_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view gets no parent layout parameters at
    // inflation.
    return ViewDataBinding.<ProfileEditContentBinding>inflateInternal(inflater, R.layout.profile_edit_content, null, false, component);
  }

  public static ProfileEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    // This finds the binding for a view already inflated from profile_edit_content, and the cast
    // assumes that layout.
    return (ProfileEditContentBinding)bind(component, view, R.layout.profile_edit_content);
  }
}
