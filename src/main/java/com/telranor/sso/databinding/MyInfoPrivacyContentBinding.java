/*
 * Typed entry point to the layout my_info_privacy_content. Every static inflate and bind overload
 * resolves to a ViewDataBinding helper with that layout id and returns this abstract type. The
 * concrete subclass supplies setModel, which fills mModel; getModel returns it.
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

public abstract class MyInfoPrivacyContentBinding extends ViewDataBinding {
  @Bindable
  protected BaseModel mModel;

  protected MyInfoPrivacyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static MyInfoPrivacyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoPrivacyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only provides layout params; the view is not added to it.
    return ViewDataBinding.<MyInfoPrivacyContentBinding>inflateInternal(inflater, R.layout.my_info_privacy_content, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoPrivacyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoPrivacyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the view is inflated standalone and not attached.
    return ViewDataBinding.<MyInfoPrivacyContentBinding>inflateInternal(inflater, R.layout.my_info_privacy_content, null, false, component);
  }

  @NonNull
  public static MyInfoPrivacyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoPrivacyContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view whose layout is my_info_privacy_content, or the cast fails.
    return (MyInfoPrivacyContentBinding)bind(component, view, R.layout.my_info_privacy_content);
  }
}
