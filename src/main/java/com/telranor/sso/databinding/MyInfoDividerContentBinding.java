/*
 * Wraps the my_info_divider_content layout, which exposes no view fields and holds only a nullable
 * BaseModel variable. Its inflate and bind overloads hand this layout's id to the library's
 * inflateInternal or bind. They return the subclass that implements setModel.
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

/**
 * Binding for the my_info_divider_content layout.
 */
public abstract class MyInfoDividerContentBinding extends ViewDataBinding {
  /**
   * The model variable. Only the subclass's setModel writes it.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * No view fields are passed; the subclass gives 0 for _localFieldCount.
   */
  protected MyInfoDividerContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model and requests a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null before any model is set or after setModel(null).
    return mModel;
  }

  @NonNull
  public static MyInfoDividerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoDividerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<MyInfoDividerContentBinding>inflateInternal(inflater, R.layout.my_info_divider_content, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoDividerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoDividerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view, which the caller must add to a parent itself.
    return ViewDataBinding.<MyInfoDividerContentBinding>inflateInternal(inflater, R.layout.my_info_divider_content, null, false, component);
  }

  public static MyInfoDividerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInfoDividerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from my_info_divider_content.
    return (MyInfoDividerContentBinding)bind(component, view, R.layout.my_info_divider_content);
  }
}
