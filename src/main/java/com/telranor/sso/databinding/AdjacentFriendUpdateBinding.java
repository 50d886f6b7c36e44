/*
 * Typed handle for the adjacent_friend_update layout, exposing a single PIN code input and a model
 * slot. Instances are created through the static inflate methods, or through bind for a view
 * already inflated from this layout. The overloads without a component use DataBindingUtil's
 * default component, and setModel is left to the subclass.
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
import com.telranor.sso.gui.components.inputview.AppTextInputEditText;

/**
 * Binding for the adjacent_friend_update layout, with its itemPinCode.
 */
public abstract class AdjacentFriendUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText itemPinCode;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
   */
  protected AdjacentFriendUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText itemPinCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPinCode = itemPinCode;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdjacentFriendUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component puts the non-deprecated overload on the same path as the
    // deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjacentFriendUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdjacentFriendUpdateBinding>inflateInternal(inflater, R.layout.adjacent_friend_update, root, attachToRoot, component);
  }

  @NonNull
  public static AdjacentFriendUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjacentFriendUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdjacentFriendUpdateBinding>inflateInternal(inflater, R.layout.adjacent_friend_update, null, false, component);
  }

  public static AdjacentFriendUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdjacentFriendUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (AdjacentFriendUpdateBinding)bind(component, view, R.layout.adjacent_friend_update);
  }
}
