/*
 * Gives typed access to the video_youtube_screen layout, which holds a YouTubePlayerView and a
 * model variable. Every static inflate or bind call ends in a ViewDataBinding call made with
 * R.layout.video_youtube_screen, and that call builds the concrete binding. setModel is left to
 * the concrete class, which stores the value that getModel returns.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding for the video_youtube_screen layout, with its playerView.
 */
public abstract class VideoYoutubeScreenBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found by id, so it is the same player view for the
   * whole life of the binding.
   */
  @NonNull
  public final YouTubePlayerView playerView;

  @Bindable
  protected BaseModel mModel;

  protected VideoYoutubeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static VideoYoutubeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on, so the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoYoutubeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoYoutubeScreenBinding>inflateInternal(inflater, R.layout.video_youtube_screen, root, attachToRoot, component);
  }

  @NonNull
  public static VideoYoutubeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoYoutubeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout params are not resolved against any container, and the
    // new view is left unattached.
    return ViewDataBinding.<VideoYoutubeScreenBinding>inflateInternal(inflater, R.layout.video_youtube_screen, null, false, component);
  }

  public static VideoYoutubeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoYoutubeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a video_youtube_screen layout, because the result is
    // cast straight to this type.
    return (VideoYoutubeScreenBinding)bind(component, view, R.layout.video_youtube_screen);
  }
}
