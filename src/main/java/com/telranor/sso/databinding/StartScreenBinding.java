/*
 * Gives typed access to the views of the start_screen layout: a still image, a media3 PlayerView
 * and a skip button. It also holds the bound BaseModel. The static inflate and bind methods pass
 * R.layout.start_screen to ViewDataBinding and cast the result to this type. A concrete subclass
 * implements setModel, and getModel returns the shared mModel field. The overloads without a
 * component argument use DataBindingUtil's default component.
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
import androidx.media3.ui.PlayerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so the layout-specific subclass supplies setModel and the binding pass; the view fields
 * are fixed after construction.
 */
public abstract class StartScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView startImage;

  @NonNull
  public final PlayerView startVideo;

  @NonNull
  public final MaterialButton startVideoSkip;

  @Bindable
  protected BaseModel mModel;

  /**
   * The views are passed in alphabetical field order (startImage, startVideo, startVideoSkip), so
   * a subclass must match that order, not the layout's.
   */
  protected StartScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView startImage, PlayerView startVideo, MaterialButton startVideoSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startImage = startImage;
    this.startVideo = startVideo;
    this.startVideoSkip = startVideoSkip;
  }

  /**
   * Left abstract so each subclass decides whether setting a model schedules any work.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static StartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout params and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartScreenBinding>inflateInternal(inflater, R.layout.start_screen, root, attachToRoot, component);
  }

  @NonNull
  public static StartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<StartScreenBinding>inflateInternal(inflater, R.layout.start_screen, null, false, component);
  }

  public static StartScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated start_screen layout for this cast to hold.
    return (StartScreenBinding)bind(component, view, R.layout.start_screen);
  }
}
