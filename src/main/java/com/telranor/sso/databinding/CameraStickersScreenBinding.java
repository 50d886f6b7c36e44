/*
 * Typed handle for the camera_stickers_screen layout, exposing a bottom sheet container and the
 * stickers RecyclerView along with the model slot. The subclass fills in the views and setModel.
 * The static inflate and bind methods create an instance for this layout or attach one to an
 * existing view. The overloads without a component use DataBindingUtil's default one.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the camera_stickers_screen layout, with its stickersBottomSheet, stickersRecyclerView.
 */
public abstract class CameraStickersScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat stickersBottomSheet;

  @NonNull
  public final RecyclerView stickersRecyclerView;

  /**
   * Null until the subclass's setModel stores a model; getModel hands it back unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The bottom sheet comes before the RecyclerView, and the subclass passes its slots in that
   * order.
   */
  protected CameraStickersScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat stickersBottomSheet,
      RecyclerView stickersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickersBottomSheet = stickersBottomSheet;
    this.stickersRecyclerView = stickersRecyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CameraStickersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraStickersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<CameraStickersScreenBinding>inflateInternal(inflater, R.layout.camera_stickers_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CameraStickersScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraStickersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CameraStickersScreenBinding>inflateInternal(inflater, R.layout.camera_stickers_screen, null, false, component);
  }

  public static CameraStickersScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraStickersScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (CameraStickersScreenBinding)bind(component, view, R.layout.camera_stickers_screen);
  }
}
