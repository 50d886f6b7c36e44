/*
 * Gives typed access to the my_info_business_edit_profile_content layout's one text view and holds
 * a nullable BaseModel variable. All inflate and bind overloads pass this layout's id to the
 * library's inflateInternal or bind. What they return is the subclass that fills the view field
 * and implements setModel. Callers create or bind the binding, then set the model.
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

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the my_info_business_edit_profile_content layout, with its itemEditBusiness.
 */
public abstract class MyInfoBusinessEditProfileContentBinding extends ViewDataBinding {
  /**
   * Edit text view of the layout, taken from slot 1 of the subclass's mapped array and never
   * reassigned.
   */
  @NonNull
  public final MaterialTextView itemEditBusiness;

  /**
   * Stores the model variable for getModel. The subclass's setModel is the only writer.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is 0 in the subclass, so no observable field is tracked.
   */
  protected MyInfoBusinessEditProfileContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemEditBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEditBusiness = itemEditBusiness;
  }

  /**
   * Implemented to store the value, flag it and request a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null until set, or after setModel(null).
    return mModel;
  }

  @NonNull
  public static MyInfoBusinessEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoBusinessEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, and root only provides layout
    // parameters.
    return ViewDataBinding.<MyInfoBusinessEditProfileContentBinding>inflateInternal(inflater, R.layout.my_info_business_edit_profile_content, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoBusinessEditProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoBusinessEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached; the caller adds it to a parent.
    return ViewDataBinding.<MyInfoBusinessEditProfileContentBinding>inflateInternal(inflater, R.layout.my_info_business_edit_profile_content, null, false, component);
  }

  public static MyInfoBusinessEditProfileContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInfoBusinessEditProfileContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the view belongs to another layout.
    return (MyInfoBusinessEditProfileContentBinding)bind(component, view, R.layout.my_info_business_edit_profile_content);
  }
}
