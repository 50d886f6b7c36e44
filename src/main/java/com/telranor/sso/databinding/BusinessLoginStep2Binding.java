/*
 * Declares the typed view fields and the model slot for the business_login_step_2 layout, plus
 * static factories that inflate that layout or attach to an inflated view. The overloads that take
 * no component pass the default data binding component. Every path ends in
 * ViewDataBinding.inflateInternal or bind with the step 2 layout id. A concrete subclass fills the
 * fields through the constructor and implements setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.inputview.AppTextInputEditText;
import com.telranor.sso.gui.components.radiobutton.AppRadioButton;

public abstract class BusinessLoginStep2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentParent;

  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final AppTextInputEditText profileBusinessBirthday;

  @NonNull
  public final AppRadioButton profileBusinessFemale;

  @NonNull
  public final RadioGroup profileBusinessGender;

  @NonNull
  public final AppRadioButton profileBusinessMale;

  @NonNull
  public final AppTextInputEditText profileBusinessUsername;

  /**
   * Bindable so that setters can announce changes through notifyPropertyChanged. It stays null
   * until setModel stores a value.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields to reserve. The view arguments
   * arrive already cast from the mapped slots and are stored as given.
   */
  protected BusinessLoginStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentParent, BusinessLoginActionsBinding itemActions,
      BusinessLoginHeaderBinding itemHeader, AppTextInputEditText profileBusinessBirthday,
      AppRadioButton profileBusinessFemale, RadioGroup profileBusinessGender,
      AppRadioButton profileBusinessMale, AppTextInputEditText profileBusinessUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.profileBusinessBirthday = profileBusinessBirthday;
    this.profileBusinessFemale = profileBusinessFemale;
    this.profileBusinessGender = profileBusinessGender;
    this.profileBusinessMale = profileBusinessMale;
    this.profileBusinessUsername = profileBusinessUsername;
  }

  /**
   * Each concrete binding decides what storing a new model does.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  /**
   * Returns null when no model has been set.
   */
  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static BusinessLoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep2Binding>inflateInternal(inflater, R.layout.business_login_step_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static BusinessLoginStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep2Binding>inflateInternal(inflater, R.layout.business_login_step_2, null, false, component);
  }

  /**
   * The view must have been inflated from the business_login_step_2 layout. It is bound in place
   * without inflating again.
   */
  public static BusinessLoginStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessLoginStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessLoginStep2Binding)bind(component, view, R.layout.business_login_step_2);
  }
}
