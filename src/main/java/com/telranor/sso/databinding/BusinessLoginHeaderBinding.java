/*
 * Gives typed access to the header layout: two public final text views, a subtitle and a title,
 * and one nullable BaseModel variable whose setter comes from a subclass. Every static inflate and
 * bind overload reaches ViewDataBinding with R.layout.business_login_header. The component is
 * either the default one or one passed by the caller.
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

public abstract class BusinessLoginHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemSubtitle;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Written by a subclass's setModel. It starts as null, and getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  protected BusinessLoginHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemSubtitle, MaterialTextView itemTitle) {
    // The superclass is set up first; then the two views are stored as passed, with no lookup by
    // id.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params for the inflated header.
    return ViewDataBinding.<BusinessLoginHeaderBinding>inflateInternal(inflater, R.layout.business_login_header, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it delegates with the default component and a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<BusinessLoginHeaderBinding>inflateInternal(inflater, R.layout.business_login_header, null, false, component);
  }

  @NonNull
  public static BusinessLoginHeaderBinding bind(@NonNull View view) {
    // Binds an existing header view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessLoginHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the lookup by view and layout id is cast to this binding type.
    return (BusinessLoginHeaderBinding)bind(component, view, R.layout.business_login_header);
  }
}
