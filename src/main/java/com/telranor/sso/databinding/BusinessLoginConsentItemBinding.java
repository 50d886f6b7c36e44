/*
 * Gives typed access to the consent-item layout: five public final views (a container, a checkbox,
 * a link text, a mandatory indicator and a value text) and one nullable BaseModel variable.
 * Callers get an instance from an inflate or bind factory. Each factory ends in ViewDataBinding
 * with R.layout.business_login_consent_item. A subclass supplies the views through the constructor
 * and the body of setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.checkbox.AppCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class BusinessLoginConsentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCheckBox itemCheckBox;

  @NonNull
  public final MaterialTextView itemLink;

  @NonNull
  public final AppCompatTextView itemMandatoryIndicator;

  @NonNull
  public final AppCompatTextView itemValue;

  /**
   * Protected so that a subclass's setModel can write it. It starts as null, and getModel returns
   * whatever was last stored, null included.
   */
  @Bindable
  protected BaseModel mModel;

  protected BusinessLoginConsentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat content, AppCheckBox itemCheckBox,
      MaterialTextView itemLink, AppCompatTextView itemMandatoryIndicator,
      AppCompatTextView itemValue) {
    // The views are stored exactly as passed, with no lookup by id, so the caller decides which
    // view fills which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.itemCheckBox = itemCheckBox;
    this.itemLink = itemLink;
    this.itemMandatoryIndicator = itemMandatoryIndicator;
    this.itemValue = itemValue;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessLoginConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil and then inflates with the same
    // root and attachToRoot that were passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the consent-item layout and returns its binding. With attachToRoot
    // false, the root only supplies layout params and the new view is not added to it.
    return ViewDataBinding.<BusinessLoginConsentItemBinding>inflateInternal(inflater, R.layout.business_login_consent_item, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginConsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and has no parent, so the inflated root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned view stays detached from any
    // parent.
    return ViewDataBinding.<BusinessLoginConsentItemBinding>inflateInternal(inflater, R.layout.business_login_consent_item, null, false, component);
  }

  @NonNull
  public static BusinessLoginConsentItemBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginConsentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed together with the view, and the result is cast to this binding type.
    return (BusinessLoginConsentItemBinding)bind(component, view, R.layout.business_login_consent_item);
  }
}
