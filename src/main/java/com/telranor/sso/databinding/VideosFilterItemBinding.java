/*
 * Gives typed access to the videos_filter_item layout: a single MaterialButton and a model
 * variable. All inflate and bind paths reach ViewDataBinding with R.layout.videos_filter_item.
 * setModel is implemented by the concrete class and getModel reads back its last value.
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

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the videos_filter_item layout, with its itemCategory.
 */
public abstract class VideosFilterItemBinding extends ViewDataBinding {
  /**
   * The layout's only id'd view, a button, taken from slot 1 by the concrete constructor.
   */
  @NonNull
  public final MaterialButton itemCategory;

  /**
   * Holds the value given to setModel; it is null until then.
   */
  @Bindable
  protected BaseModel mModel;

  protected VideosFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static VideosFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on so the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideosFilterItemBinding>inflateInternal(inflater, R.layout.videos_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideosFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attaching: the root's layout params are not resolved, and the caller
    // must place the view itself.
    return ViewDataBinding.<VideosFilterItemBinding>inflateInternal(inflater, R.layout.videos_filter_item, null, false, component);
  }

  public static VideosFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a root view of videos_filter_item, since the result is cast to this type.
    return (VideosFilterItemBinding)bind(component, view, R.layout.videos_filter_item);
  }
}
