/*
 * Exposes the photo list, the take-picture button and the included toolbar binding of the event
 * photos screen, with a bindable model whose setter is left to a subclass. inflate builds a tree
 * from R.layout.event_photos_screen, and bind wraps a tree already inflated from that layout. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the ones that
 * take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class EventPhotosScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExtendedFloatingActionButton takePicture;

  @Nullable
  public final ToolbarAppBinding toolbarApp;

  /**
   * Null until setModel stores a model, and getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * toolbarApp may be null, which matches the annotation on its field.
   */
  protected EventPhotosScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ExtendedFloatingActionButton takePicture,
      ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.takePicture = takePicture;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventPhotosScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhotosScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventPhotosScreenBinding>inflateInternal(inflater, R.layout.event_photos_screen, root, attachToRoot, component);
  }

  @NonNull
  public static EventPhotosScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhotosScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<EventPhotosScreenBinding>inflateInternal(inflater, R.layout.event_photos_screen, null, false, component);
  }

  public static EventPhotosScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventPhotosScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (EventPhotosScreenBinding)bind(component, view, R.layout.event_photos_screen);
  }
}
