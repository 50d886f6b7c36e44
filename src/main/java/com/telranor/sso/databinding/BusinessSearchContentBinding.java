/*
 * Declares the business_search_content binding: the TextInputEditText search field, the BaseModel
 * variable and static factories to inflate that layout or bind an existing view. Each overload
 * without a component passes DataBindingUtil's default component to a deprecated variant. That
 * variant calls inflateInternal or bind with this layout's id. setModel is left to subclasses.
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

public abstract class BusinessSearchContentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText itemSearchInput;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding.
   */
  protected BusinessSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText itemSearchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSearchInput = itemSearchInput;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessSearchContentBinding>inflateInternal(inflater, R.layout.business_search_content, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<BusinessSearchContentBinding>inflateInternal(inflater, R.layout.business_search_content, null, false, component);
  }

  @NonNull
  public static BusinessSearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessSearchContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup check that the view comes from business_search_content before
    // the cast.
    return (BusinessSearchContentBinding)bind(component, view, R.layout.business_search_content);
  }
}
