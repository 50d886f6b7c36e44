/*
 * Declares the typed handle for the adjacent_friend_add layout: its two text input fields and the
 * model slot. A subclass supplies setModel. The static inflate and bind methods create an instance
 * for this layout or attach one to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts, which take
 * an explicit one.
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
 * Binding for the adjacent_friend_add layout, with its itemPinCode, itemSubCode.
 */
public abstract class AdjacentFriendAddBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText itemPinCode;

  @NonNull
  public final AppTextInputEditText itemSubCode;

  /**
   * Held for code that reads it through getModel; the subclass sets it and reports the change
   * under BR.model.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive already cast by the subclass; _localFieldCount is how many observable fields
   * the subclass tracks.
   */
  protected AdjacentFriendAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText itemPinCode,
      AppTextInputEditText itemSubCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPinCode = itemPinCode;
    this.itemSubCode = itemSubCode;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdjacentFriendAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjacentFriendAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<AdjacentFriendAddBinding>inflateInternal(inflater, R.layout.adjacent_friend_add, root, attachToRoot, component);
  }

  @NonNull
  public static AdjacentFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjacentFriendAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdjacentFriendAddBinding>inflateInternal(inflater, R.layout.adjacent_friend_add, null, false, component);
  }

  public static AdjacentFriendAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdjacentFriendAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdjacentFriendAddBinding)bind(component, view, R.layout.adjacent_friend_add);
  }
}
