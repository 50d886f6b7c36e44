/*
 * Gives typed, non-null references to the views of the profile_business_edit_content layout plus
 * one bindable model, so callers can fill and read the business profile edit form without looking
 * views up by id. Every static inflate and bind factory ends in the data binding library's
 * inflateInternal or bind call with this layout's resource id. The overloads without a component
 * argument first resolve the default component. Each view field is assigned once in the
 * constructor, and how the model reaches the views is left to the subclass that implements
 * setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.inputview.AppTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileBusinessEditContentBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText profileBusinessCompany;

  @NonNull
  public final ShapeableImageView profileBusinessCompanyLogo;

  @NonNull
  public final MaterialButton profileBusinessCompanyLogoEdit;

  @NonNull
  public final TextInputEditText profileBusinessCompanyWeb;

  @NonNull
  public final TextInputEditText profileBusinessDescription;

  @NonNull
  public final AppTextInputEditText profileBusinessEmail;

  @NonNull
  public final AppTextInputEditText profileBusinessJobTitle;

  @NonNull
  public final TextInputEditText profileBusinessLinkedIn;

  @NonNull
  public final AppTextInputEditText profileBusinessPhone;

  @NonNull
  public final MaterialButton profileBusinessSignOut;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by implementations of setModel and read through getModel; it stays null until
   * setModel is first called.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * implementation may register. The views are stored as given, so the caller must already have
   * cast each one to its declared type.
   */
  protected ProfileBusinessEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText profileBusinessCompany, ShapeableImageView profileBusinessCompanyLogo,
      MaterialButton profileBusinessCompanyLogoEdit, TextInputEditText profileBusinessCompanyWeb,
      TextInputEditText profileBusinessDescription, AppTextInputEditText profileBusinessEmail,
      AppTextInputEditText profileBusinessJobTitle, TextInputEditText profileBusinessLinkedIn,
      AppTextInputEditText profileBusinessPhone, MaterialButton profileBusinessSignOut,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileBusinessCompany = profileBusinessCompany;
    this.profileBusinessCompanyLogo = profileBusinessCompanyLogo;
    this.profileBusinessCompanyLogoEdit = profileBusinessCompanyLogoEdit;
    this.profileBusinessCompanyWeb = profileBusinessCompanyWeb;
    this.profileBusinessDescription = profileBusinessDescription;
    this.profileBusinessEmail = profileBusinessEmail;
    this.profileBusinessJobTitle = profileBusinessJobTitle;
    this.profileBusinessLinkedIn = profileBusinessLinkedIn;
    this.profileBusinessPhone = profileBusinessPhone;
    this.profileBusinessSignOut = profileBusinessSignOut;
    this.recyclerView = recyclerView;
  }

  /**
   * ProfileBusinessEditContentBindingImpl stores the model in mModel, marks it dirty and schedules
   * a rebind; a null model is accepted.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ProfileBusinessEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBusinessEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileBusinessEditContentBinding>inflateInternal(inflater, R.layout.profile_business_edit_content, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ProfileBusinessEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBusinessEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileBusinessEditContentBinding>inflateInternal(inflater, R.layout.profile_business_edit_content, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from profile_business_edit_content instead of inflating a
   * new one, using the default component.
   */
  @NonNull
  public static ProfileBusinessEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBusinessEditContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general binding, so the result is cast. The layout id passed
    // here selects which binding type is built.
    return (ProfileBusinessEditContentBinding)bind(component, view, R.layout.profile_business_edit_content);
  }
}
