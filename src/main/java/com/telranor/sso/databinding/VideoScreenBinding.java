/*
 * Describes the binding for the video_screen layout: a media3 PlayerView handle and the BaseModel
 * variable. The static inflate overloads inflate R.layout.video_screen and return its binding, and
 * bind attaches to a view that was already inflated from it. The component-free overloads use
 * DataBindingUtil.getDefaultComponent(). The model is written by the subclass's setModel and read
 * back by getModel.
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

import androidx.media3.ui.PlayerView;

/**
 * Binding for the video_screen layout, with its videoView.
 */
public abstract class VideoScreenBinding extends ViewDataBinding {
  /**
   * This is the only view exposed. It is set once in the constructor and never reassigned.
   */
  @NonNull
  public final PlayerView videoView;

  @Bindable
  protected BaseModel mModel;

  protected VideoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static VideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoScreenBinding>inflateInternal(inflater, R.layout.video_screen, root, attachToRoot, component);
  }

  @NonNull
  public static VideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root view, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<VideoScreenBinding>inflateInternal(inflater, R.layout.video_screen, null, false, component);
  }

  public static VideoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from video_screen.
    return (VideoScreenBinding)bind(component, view, R.layout.video_screen);
  }
}
