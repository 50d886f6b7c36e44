/*
 * Gives typed access to the camera_tool_sticker_item layout: one image view, itemSticker, and a
 * nullable BaseModel slot. Callers get an instance in one of two ways: an inflate overload, which
 * inflates R.layout.camera_tool_sticker_item through ViewDataBinding, or bind, which wraps a root
 * view that is already inflated. The overloads that take no binding component fill in the default
 * one and delegate. setModel is left to the concrete subclass, which records the change and
 * schedules a rebind; getModel only reads the shared mModel field.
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

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding for the camera_tool_sticker_item layout, with its itemSticker.
 */
public abstract class CameraToolStickerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemSticker;

  /**
   * Holds whatever the subclass's setModel last stored. It stays null until a model is set, and
   * getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  protected CameraToolStickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSticker = itemSticker;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CameraToolStickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one; the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraToolStickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraToolStickerItemBinding>inflateInternal(inflater, R.layout.camera_tool_sticker_item, root, attachToRoot, component);
  }

  @NonNull
  public static CameraToolStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraToolStickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<CameraToolStickerItemBinding>inflateInternal(inflater, R.layout.camera_tool_sticker_item, null, false, component);
  }

  public static CameraToolStickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraToolStickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and narrows the general ViewDataBinding result to
    // this type.
    return (CameraToolStickerItemBinding)bind(component, view, R.layout.camera_tool_sticker_item);
  }
}
