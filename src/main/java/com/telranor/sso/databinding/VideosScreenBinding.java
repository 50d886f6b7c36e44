/*
 * Gives typed access to the videos_screen layout: a RecyclerView of videos, the binding of an
 * included branded toolbar, and a model variable. The inflate and bind overloads all end in
 * ViewDataBinding calls made with R.layout.videos_screen. setModel is implemented by a concrete
 * class, and getModel returns whatever that call stored.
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

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the videos_screen layout, with its itemVideos, toolbarAppBranded.
 */
public abstract class VideosScreenBinding extends ViewDataBinding {
  /**
   * The list view only; its adapter and layout manager are set by the code that holds the binding.
   */
  @NonNull
  public final RecyclerView itemVideos;

  /**
   * A nested binding for the included toolbar layout, so its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  @Bindable
  protected BaseModel mModel;

  protected VideosScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemVideos,
      ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVideos = itemVideos;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static VideosScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideosScreenBinding>inflateInternal(inflater, R.layout.videos_screen, root, attachToRoot, component);
  }

  @NonNull
  public static VideosScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout params are not resolved, and the view is returned
    // unattached.
    return ViewDataBinding.<VideosScreenBinding>inflateInternal(inflater, R.layout.videos_screen, null, false, component);
  }

  public static VideosScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a videos_screen layout; the result is cast to this type.
    return (VideosScreenBinding)bind(component, view, R.layout.videos_screen);
  }
}
