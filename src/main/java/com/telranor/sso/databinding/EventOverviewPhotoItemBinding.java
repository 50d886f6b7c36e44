/*
 * Exposes the photo item layout's image and name views and a nullable model, with static factories
 * for event_overview_photo_item. Callers can inflate a new tree or bind an existing one. Every
 * path ends in ViewDataBinding with this layout id, and setModel is left to the subclass.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the event_overview_photo_item layout, with its itemImage, itemName.
 */
public abstract class EventOverviewPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  @Bindable
  protected BaseModel mModel;

  /**
   * The local field count is passed through unchanged, and the subclass passes 0.
   */
  protected EventOverviewPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage,
      MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  /**
   * The implementation accepts null, stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Returns whatever setModel last stored, or null if no model has been set.
    return mModel;
  }

  @NonNull
  public static EventOverviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewPhotoItemBinding>inflateInternal(inflater, R.layout.event_overview_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewPhotoItemBinding>inflateInternal(inflater, R.layout.event_overview_photo_item, null, false, component);
  }

  public static EventOverviewPhotoItemBinding bind(@NonNull View view) {
    // Uses the default component. The cast in the two-argument overload assumes the tree was
    // inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventOverviewPhotoItemBinding)bind(component, view, R.layout.event_overview_photo_item);
  }
}
