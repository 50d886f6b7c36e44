/*
 * Typed entry point to the Data Binding layout my_info_email_manager_content. Each static inflate
 * and bind method ends in a ViewDataBinding helper called with that one layout id, and returns
 * this abstract type while a subclass does the real view wiring. The bound BaseModel is kept in
 * mModel: the subclass's setModel writes it and getModel reads it back.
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

public abstract class MyInfoEmailManagerContentBinding extends ViewDataBinding {
  @Bindable
  protected BaseModel mModel;

  protected MyInfoEmailManagerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static MyInfoEmailManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoEmailManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the inflated view comes
    // back unattached.
    return ViewDataBinding.<MyInfoEmailManagerContentBinding>inflateInternal(inflater, R.layout.my_info_email_manager_content, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoEmailManagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoEmailManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view gets no parent layout params and is never attached.
    return ViewDataBinding.<MyInfoEmailManagerContentBinding>inflateInternal(inflater, R.layout.my_info_email_manager_content, null, false, component);
  }

  @NonNull
  public static MyInfoEmailManagerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoEmailManagerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from my_info_email_manager_content.
    return (MyInfoEmailManagerContentBinding)bind(component, view, R.layout.my_info_email_manager_content);
  }
}
