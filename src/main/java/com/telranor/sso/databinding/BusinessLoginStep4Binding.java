/*
 * Base type for the business_login_step_4 binding, holding the two include bindings, a single
 * description input and the bindable model. Static factories inflate the step 4 layout or attach
 * to an inflated view, filling in the default data binding component when the caller passes none.
 * A concrete subclass assigns the views through the constructor and implements setModel.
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
import com.google.android.material.textfield.TextInputEditText;

public abstract class BusinessLoginStep4Binding extends ViewDataBinding {
  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final TextInputEditText profileBusinessDescription;

  @Bindable
  protected BaseModel mModel;

  /**
   * Only three views are stored, and the layout's root container gets no field here.
   */
  protected BusinessLoginStep4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessLoginActionsBinding itemActions, BusinessLoginHeaderBinding itemHeader,
      TextInputEditText profileBusinessDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.profileBusinessDescription = profileBusinessDescription;
  }

  /**
   * Abstract, so each concrete binding defines what storing a new model does.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static BusinessLoginStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep4Binding>inflateInternal(inflater, R.layout.business_login_step_4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static BusinessLoginStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessLoginStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessLoginStep4Binding>inflateInternal(inflater, R.layout.business_login_step_4, null, false, component);
  }

  /**
   * The view must be the root of a business_login_step_4 inflation.
   */
  public static BusinessLoginStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessLoginStep4Binding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessLoginStep4Binding)bind(component, view, R.layout.business_login_step_4);
  }
}
