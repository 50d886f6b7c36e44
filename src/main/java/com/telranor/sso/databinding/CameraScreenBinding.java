/*
 * Declares the public side of the binding for the camera_screen layout. It exposes a CameraView
 * and five AppCompatImageView controls (close, flash, snap, switch and a user icon), along with a
 * protected model and static factories. The factories inflate that layout or bind a view tree that
 * is already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated variant that takes one. Subclasses must implement setModel and pass
 * all six views in the constructor's order.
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
import com.otaliastudios.cameraview.CameraView;

public abstract class CameraScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cameraActionClose;

  @NonNull
  public final AppCompatImageView cameraActionFlash;

  @NonNull
  public final AppCompatImageView cameraActionSnap;

  @NonNull
  public final AppCompatImageView cameraActionSwitch;

  @NonNull
  public final AppCompatImageView cameraUserIcon;

  @NonNull
  public final CameraView cameraView;

  /**
   * Written by a subclass's setModel and read by getModel. It stays null until a model is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * A subclass must keep this parameter order. _localFieldCount tells the superclass how many
   * observable fields it tracks. The views are stored as given.
   */
  protected CameraScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cameraActionClose, AppCompatImageView cameraActionFlash,
      AppCompatImageView cameraActionSnap, AppCompatImageView cameraActionSwitch,
      AppCompatImageView cameraUserIcon, CameraView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraActionClose = cameraActionClose;
    this.cameraActionFlash = cameraActionFlash;
    this.cameraActionSnap = cameraActionSnap;
    this.cameraActionSwitch = cameraActionSwitch;
    this.cameraUserIcon = cameraUserIcon;
    this.cameraView = cameraView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates camera_screen. attachToRoot chooses whether the new view is added to root or only
    // takes root's layout parameters.
    return ViewDataBinding.<CameraScreenBinding>inflateInternal(inflater, R.layout.camera_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached anywhere.
    return ViewDataBinding.<CameraScreenBinding>inflateInternal(inflater, R.layout.camera_screen, null, false, component);
  }

  public static CameraScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree. The cast expects the view to have been inflated from
    // camera_screen.
    return (CameraScreenBinding)bind(component, view, R.layout.camera_screen);
  }
}
