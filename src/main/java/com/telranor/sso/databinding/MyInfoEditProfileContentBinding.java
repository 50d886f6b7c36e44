/*
 * Gives typed access to the my_info_edit_profile_content layout's single text view and holds one
 * nullable BaseModel variable. The inflate and bind overloads go through the library's
 * inflateInternal or bind with this layout's id. They return the subclass that sets the field and
 * implements setModel.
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
 * Binding for the my_info_edit_profile_content layout, with its itemEditProfile.
 */
public abstract class MyInfoEditProfileContentBinding extends ViewDataBinding {
  /**
   * Edit-profile text view, assigned once from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final MaterialTextView itemEditProfile;

  /**
   * The model variable, assigned only in the subclass's setModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is 0 because the subclass tracks no observable fields.
   */
  protected MyInfoEditProfileContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemEditProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEditProfile = itemEditProfile;
  }

  /**
   * Stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Returns null before a model is set or after it is cleared with null.
    return mModel;
  }

  @NonNull
  public static MyInfoEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<MyInfoEditProfileContentBinding>inflateInternal(inflater, R.layout.my_info_edit_profile_content, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoEditProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoEditProfileContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller attaches the returned view, since it has no parent.
    return ViewDataBinding.<MyInfoEditProfileContentBinding>inflateInternal(inflater, R.layout.my_info_edit_profile_content, null, false, component);
  }

  public static MyInfoEditProfileContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInfoEditProfileContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from my_info_edit_profile_content; the cast throws otherwise.
    return (MyInfoEditProfileContentBinding)bind(component, view, R.layout.my_info_edit_profile_content);
  }
}
