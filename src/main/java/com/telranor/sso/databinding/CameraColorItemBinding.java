/*
 * Declares the public side of the binding for the camera_color_item layout: two view references, a
 * protected model field, and static factories. The factories either inflate that layout or attach
 * to a view tree that has already been inflated. Subclasses must implement setModel and fill the
 * view fields through the constructor. Each factory without a component argument fetches
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class CameraColorItemBinding extends ViewDataBinding {
  @NonNull
  public final View itemColor;

  @NonNull
  public final CardView itemParent;

  /**
   * Protected so that a subclass's setModel can write it. It stays null until a model is set, and
   * getModel returns it as it is.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the superclass how many observable fields it watches. The view
   * arguments are marked non-null and are stored without checks.
   */
  protected CameraColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemColor, CardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemColor = itemColor;
    this.itemParent = itemParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CameraColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root is
    // still used for layout parameters if it is not null.
    return ViewDataBinding.<CameraColorItemBinding>inflateInternal(inflater, R.layout.camera_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static CameraColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is neither attached nor given
    // layout parameters from a parent.
    return ViewDataBinding.<CameraColorItemBinding>inflateInternal(inflater, R.layout.camera_color_item, null, false, component);
  }

  public static CameraColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating. The cast assumes the view came from
    // camera_color_item.
    return (CameraColorItemBinding)bind(component, view, R.layout.camera_color_item);
  }
}
