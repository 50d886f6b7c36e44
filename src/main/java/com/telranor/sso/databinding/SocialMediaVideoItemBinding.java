/*
 * Gives typed access to the single image view of the social_media_video_item layout and holds the
 * BaseModel bound to it. Callers obtain an instance through the static inflate or bind methods,
 * which pass R.layout.social_media_video_item to ViewDataBinding and cast the result. A concrete
 * subclass implements setModel, and getModel reads back the shared mModel field.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

/**
 * Abstract so a layout-specific subclass can decide what setModel and the binding pass do.
 */
public abstract class SocialMediaVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView media;

  @Bindable
  protected BaseModel mModel;

  /**
   * The media view must already be resolved from the inflated layout; _localFieldCount sizes the
   * base class's observer slots.
   */
  protected SocialMediaVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView media) {
    super(_bindingComponent, _root, _localFieldCount);
    this.media = media;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static SocialMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout params, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialMediaVideoItemBinding>inflateInternal(inflater, R.layout.social_media_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view for the caller to place.
    return ViewDataBinding.<SocialMediaVideoItemBinding>inflateInternal(inflater, R.layout.social_media_video_item, null, false, component);
  }

  public static SocialMediaVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMediaVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated social_media_video_item layout for the cast to
    // hold.
    return (SocialMediaVideoItemBinding)bind(component, view, R.layout.social_media_video_item);
  }
}
