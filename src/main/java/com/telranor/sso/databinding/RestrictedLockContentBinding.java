/*
 * Declares the binding type for the restricted_lock_content layout. Six views with ids are exposed
 * as final public fields, filled once by the constructor, alongside a bindable BaseModel. The
 * static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.restricted_lock_content, and the non-deprecated ones supply the default
 * DataBindingComponent.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class RestrictedLockContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemBottomArea;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final LinearLayoutCompat itemParentInfo;

  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final FrameLayout itemTopArea;

  /**
   * Holds whatever setModel in the concrete subclass stored; getModel returns it unchanged and it
   * may be null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Subclasses pass the views already found in the inflated tree, in this parameter order, plus
   * the number of observed fields for the base class.
   */
  protected RestrictedLockContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemBottomArea, AppCompatImageView itemIcon,
      LinearLayoutCompat itemParentInfo, MaterialTextView itemSubTitle, MaterialTextView itemTitle,
      FrameLayout itemTopArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottomArea = itemBottomArea;
    this.itemIcon = itemIcon;
    this.itemParentInfo = itemParentInfo;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.itemTopArea = itemTopArea;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static RestrictedLockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictedLockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestrictedLockContentBinding>inflateInternal(inflater, R.layout.restricted_lock_content, root, attachToRoot, component);
  }

  @NonNull
  public static RestrictedLockContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictedLockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is neither attached nor given layout parameters by
    // a container.
    return ViewDataBinding.<RestrictedLockContentBinding>inflateInternal(inflater, R.layout.restricted_lock_content, null, false, component);
  }

  public static RestrictedLockContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestrictedLockContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to be the root of
    // restricted_lock_content.
    return (RestrictedLockContentBinding)bind(component, view, R.layout.restricted_lock_content);
  }
}
