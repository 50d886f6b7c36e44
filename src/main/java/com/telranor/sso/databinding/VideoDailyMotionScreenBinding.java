/*
 * Describes the binding for the video_daily_motion_screen layout: the included general_loader
 * binding, a FrameLayout container, and the BaseModel variable. The static inflate methods inflate
 * R.layout.video_daily_motion_screen and return its binding, and the bind methods attach to a view
 * that was already inflated from it. Methods without a component use
 * DataBindingUtil.getDefaultComponent(). The model is stored by the subclass's setModel and read
 * back unchanged by getModel.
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

import android.widget.FrameLayout;

/**
 * Binding for the video_daily_motion_screen layout, with its generalLoader, itemContainer.
 */
public abstract class VideoDailyMotionScreenBinding extends ViewDataBinding {
  /**
   * This holds the loader's binding, not its view. Its root and views are reached through this
   * object.
   */
  @NonNull
  public final GeneralLoaderBinding generalLoader;

  /**
   * A plain FrameLayout with no bound values, kept as a handle for code that adds or removes child
   * views.
   */
  @NonNull
  public final FrameLayout itemContainer;

  @Bindable
  protected BaseModel mModel;

  protected VideoDailyMotionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralLoaderBinding generalLoader,
      FrameLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalLoader = generalLoader;
    this.itemContainer = itemContainer;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static VideoDailyMotionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDailyMotionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDailyMotionScreenBinding>inflateInternal(inflater, R.layout.video_daily_motion_screen, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDailyMotionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDailyMotionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root view with no parent, for the caller to add wherever it is needed.
    return ViewDataBinding.<VideoDailyMotionScreenBinding>inflateInternal(inflater, R.layout.video_daily_motion_screen, null, false, component);
  }

  public static VideoDailyMotionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDailyMotionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a video_daily_motion_screen layout.
    return (VideoDailyMotionScreenBinding)bind(component, view, R.layout.video_daily_motion_screen);
  }
}
