/*
 * Declares the public side of the binding for the camera_preview_screen layout. It exposes eight
 * views: cancel and send containers, a source image inside a MaterialCardView, three tool images,
 * and a FrameLayout overlay. It also holds a protected model and static factories. The factories
 * either inflate the layout or wrap a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Subclasses implement setModel and provide every view through the constructor.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.card.MaterialCardView;

public abstract class CameraPreviewScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat cameraPreviewCancel;

  @NonNull
  public final LinearLayoutCompat cameraPreviewSend;

  @NonNull
  public final AppCompatImageView cameraSource;

  @NonNull
  public final MaterialCardView cameraSourceContainer;

  @NonNull
  public final AppCompatImageView cameraToolSave;

  @NonNull
  public final AppCompatImageView cameraToolStickers;

  @NonNull
  public final AppCompatImageView cameraToolTxt;

  @NonNull
  public final FrameLayout cameraToolsOverlay;

  /**
   * A subclass's setModel writes this field and getModel reads it. It is null until a model is
   * set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Parameter order is fixed, so a subclass must pass its views in this order. _localFieldCount
   * goes to the superclass as the number of watched observable fields. The views are assigned
   * without any null checks.
   */
  protected CameraPreviewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat cameraPreviewCancel, LinearLayoutCompat cameraPreviewSend,
      AppCompatImageView cameraSource, MaterialCardView cameraSourceContainer,
      AppCompatImageView cameraToolSave, AppCompatImageView cameraToolStickers,
      AppCompatImageView cameraToolTxt, FrameLayout cameraToolsOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreviewCancel = cameraPreviewCancel;
    this.cameraPreviewSend = cameraPreviewSend;
    this.cameraSource = cameraSource;
    this.cameraSourceContainer = cameraSourceContainer;
    this.cameraToolSave = cameraToolSave;
    this.cameraToolStickers = cameraToolStickers;
    this.cameraToolTxt = cameraToolTxt;
    this.cameraToolsOverlay = cameraToolsOverlay;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CameraPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then follows the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates camera_preview_screen. root is the parent for layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return ViewDataBinding.<CameraPreviewScreenBinding>inflateInternal(inflater, R.layout.camera_preview_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CameraPreviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<CameraPreviewScreenBinding>inflateInternal(inflater, R.layout.camera_preview_screen, null, false, component);
  }

  public static CameraPreviewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraPreviewScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast assumes the view belongs to camera_preview_screen.
    return (CameraPreviewScreenBinding)bind(component, view, R.layout.camera_preview_screen);
  }
}
