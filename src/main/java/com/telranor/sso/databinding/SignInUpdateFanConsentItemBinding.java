/*
 * Typed holder for the sign_in_update_fan_consent_item layout: it exposes five views as final
 * fields and holds one nullable BaseModel variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, so the
 * data binding library picks the concrete subclass from that resource, not this class. Callers
 * inflate or bind first, then pass a model through setModel, which subclasses implement.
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

/**
 * Abstract so that each subclass decides what assigning a model does; the view fields are set once
 * by the constructor and never reassigned.
 */
public abstract class SignInUpdateFanConsentItemBinding extends ViewDataBinding {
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

  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells the base class
   * how many observable slots the subclass will track.
   */
  protected SignInUpdateFanConsentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat content, AppCheckBox itemCheckBox,
      MaterialTextView itemLink, AppCompatTextView itemMandatoryIndicator,
      AppCompatTextView itemValue) {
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

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static SignInUpdateFanConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the component is handed unchanged to inflateInternal along with this
   * layout's resource id.
   */
  @NonNull
  @Deprecated
  public static SignInUpdateFanConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanConsentItemBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_consent_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static SignInUpdateFanConsentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInUpdateFanConsentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignInUpdateFanConsentItemBinding>inflateInternal(inflater, R.layout.sign_in_update_fan_consent_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from sign_in_update_fan_consent_item instead of inflating a new
   * one.
   */
  public static SignInUpdateFanConsentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInUpdateFanConsentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (SignInUpdateFanConsentItemBinding)bind(component, view, R.layout.sign_in_update_fan_consent_item);
  }
}
