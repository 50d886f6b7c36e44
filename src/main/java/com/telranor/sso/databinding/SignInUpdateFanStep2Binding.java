/*
 * Declares the typed handle for the step-two form layout. It holds address, birthday and phone
 * inputs, a gender RadioGroup with female and male buttons, and included header and footer
 * bindings, all fixed at construction. The static inflate and bind methods name the
 * sign_in_update_fan_step_2 resource and delegate to ViewDataBinding, which returns the matching
 * concrete subclass. The overloads that take no component supply DataBindingUtil's default one. A
 * bindable model field is written through the abstract setModel and read back with getModel.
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

public abstract class SignInUpdateFanStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText itemAddress;

  @NonNull
  public final AppTextInputEditText itemBirthday;

  @NonNull
  public final AppRadioButton itemFemale;

  @NonNull
  public final SignInUpdateFanFooterBinding itemFooter;

  @NonNull
  public final RadioGroup itemGender;

  @NonNull
  public final SignInUpdateFanHeaderBinding itemHeader;

  @NonNull
  public final AppRadioButton itemMale;

  @NonNull
  public final AppTextInputEditText itemPhone;

  /**
   * Null until a subclass's setModel assigns it. getModel returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The view arguments
   * arrive already cast, and each is stored once in a final field.
   */
  protected SignInUpdateFanStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText itemAddress, AppTextInputEditText itemBirthday,
      AppRadioButton itemFemale, SignInUpdateFanFooterBinding itemFooter, RadioGroup itemGender,
      SignInUpdateFanHeaderBinding itemHeader, AppRadioButton itemMale,
      AppTextInputEditText itemPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddress = itemAddress;
    this.itemBirthday = itemBirthday;
    this.itemFemale = itemFemale;
    this.itemFooter = itemFooter;
    this.itemGender = itemGender;
    this.itemHeader = itemHeader;
    this.itemMale = itemMale;
    this.itemPhone = itemPhone;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static SignInUpdateFanStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what selects this binding type. Any other layout would not cast to
    // SignInUpdateFanStep2Binding.
    return ViewDataBinding.<SignInUpdateFanStep2Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static SignInUpdateFanStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<SignInUpdateFanStep2Binding>inflateInternal(inflater, R.layout.sign_in_update_fan_step_2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static SignInUpdateFanStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the one the view was inflated from for the cast to
    // hold.
    return (SignInUpdateFanStep2Binding)bind(component, view, R.layout.sign_in_update_fan_step_2);
  }
}
