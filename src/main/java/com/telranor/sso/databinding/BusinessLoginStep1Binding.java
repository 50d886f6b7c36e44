/*
 * Gives typed access to the step-one layout: a content container, a PinView for the code, and
 * nested bindings for the included header and actions layouts, plus a nullable BaseModel variable.
 * A subclass supplies the setter. The static inflate and bind overloads resolve
 * R.layout.business_login_step_1 through ViewDataBinding, using the default component unless the
 * caller passes one.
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
import com.chaos.view.PinView;

public abstract class BusinessLoginStep1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentParent;

  /**
   * A binding for the included actions layout, not a view. Its own fields reach the views inside
   * it.
   */
  @NonNull
  public final BusinessLoginActionsBinding itemActions;

  /**
   * A binding for the included header layout, with its own model and views.
   */
  @NonNull
  public final BusinessLoginHeaderBinding itemHeader;

  @NonNull
  public final PinView profileBusinessCode;

  /**
   * Set by a subclass. It starts as null, and getModel hands it back unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  protected BusinessLoginStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentParent, BusinessLoginActionsBinding itemActions,
      BusinessLoginHeaderBinding itemHeader, PinView profileBusinessCode) {
    // The superclass is set up first, then the four references are stored as passed, with no
    // lookup by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
    this.itemActions = itemActions;
    this.itemHeader = itemHeader;
    this.profileBusinessCode = profileBusinessCode;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params for the step-one view.
    return ViewDataBinding.<BusinessLoginStep1Binding>inflateInternal(inflater, R.layout.business_login_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<BusinessLoginStep1Binding>inflateInternal(inflater, R.layout.business_login_step_1, null, false, component);
  }

  @NonNull
  public static BusinessLoginStep1Binding bind(@NonNull View view) {
    // Binds an existing step-one view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up by view and layout id, then casts the result to this binding type.
    return (BusinessLoginStep1Binding)bind(component, view, R.layout.business_login_step_1);
  }
}
