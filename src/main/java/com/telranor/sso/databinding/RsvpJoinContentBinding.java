/*
 * Exposes the views of the rsvp_join_content layout as typed, non-null fields, together with a
 * bindable BaseModel. There are four AppTextInputEditText fields, each with a TextInputLayout of
 * matching name, for company, email, first name and last name. There is also a RadioGroup plus two
 * AppRadioButton fields for a positive and a negative choice. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding, which builds the concrete subclass and hands each
 * located view to the protected constructor. Callers supply data through setModel, which
 * subclasses implement.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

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

public abstract class RsvpJoinContentBinding extends ViewDataBinding {
  /**
   * Edit text for the company entry; itemCompanyLayout is the TextInputLayout field of matching
   * name.
   */
  @NonNull
  public final AppTextInputEditText itemCompany;

  @NonNull
  public final TextInputLayout itemCompanyLayout;

  /**
   * Edit text for the email entry, paired by name with itemEmailLayout.
   */
  @NonNull
  public final AppTextInputEditText itemEmail;

  @NonNull
  public final TextInputLayout itemEmailLayout;

  /**
   * Edit text for the first-name entry, paired by name with itemFirstNameLayout.
   */
  @NonNull
  public final AppTextInputEditText itemFirstName;

  @NonNull
  public final TextInputLayout itemFirstNameLayout;

  /**
   * Edit text for the last-name entry, paired by name with itemLastNameLayout.
   */
  @NonNull
  public final AppTextInputEditText itemLastName;

  @NonNull
  public final TextInputLayout itemLastNameLayout;

  /**
   * RadioGroup declared alongside the two AppRadioButton fields optionsNegative and
   * optionsPositive.
   */
  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final AppRadioButton optionsNegative;

  @NonNull
  public final AppRadioButton optionsPositive;

  /**
   * The model last given to setModel; getModel returns it, and it is null until one is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Receives the 11 views already located by the subclass; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected RsvpJoinContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText itemCompany, TextInputLayout itemCompanyLayout,
      AppTextInputEditText itemEmail, TextInputLayout itemEmailLayout,
      AppTextInputEditText itemFirstName, TextInputLayout itemFirstNameLayout,
      AppTextInputEditText itemLastName, TextInputLayout itemLastNameLayout, RadioGroup optionsGroup,
      AppRadioButton optionsNegative, AppRadioButton optionsPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCompany = itemCompany;
    this.itemCompanyLayout = itemCompanyLayout;
    this.itemEmail = itemEmail;
    this.itemEmailLayout = itemEmailLayout;
    this.itemFirstName = itemFirstName;
    this.itemFirstNameLayout = itemFirstNameLayout;
    this.itemLastName = itemLastName;
    this.itemLastNameLayout = itemLastNameLayout;
    this.optionsGroup = optionsGroup;
    this.optionsNegative = optionsNegative;
    this.optionsPositive = optionsPositive;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static RsvpJoinContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, with an explicit component.
   */
  @Deprecated
  @NonNull
  public static RsvpJoinContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RsvpJoinContentBinding>inflateInternal(inflater, R.layout.rsvp_join_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RsvpJoinContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RsvpJoinContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RsvpJoinContentBinding>inflateInternal(inflater, R.layout.rsvp_join_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from rsvp_join_content, using the default component.
   */
  @NonNull
  public static RsvpJoinContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RsvpJoinContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from rsvp_join_content for the cast to hold.
    return (RsvpJoinContentBinding)bind(component, view, R.layout.rsvp_join_content);
  }
}
