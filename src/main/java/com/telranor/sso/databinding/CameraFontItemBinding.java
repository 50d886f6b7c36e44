/*
 * Declares the public side of the binding for the camera_font_item layout. It exposes an
 * AppCompatTextView and its CardView parent, a model field for subclasses, and static factories
 * that inflate or bind that layout. Each overload without a component argument looks up
 * DataBindingUtil's default component and delegates to the deprecated variant that takes one. A
 * subclass must implement setModel and supply both views through the constructor.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class CameraFontItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemFont;

  @NonNull
  public final CardView itemParent;

  /**
   * Protected so that a subclass's setModel can assign it. It is null until a model is set, and
   * getModel returns it directly.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The superclass receives _localFieldCount, which is the number of observable fields the binding
   * watches. The two views are stored as given.
   */
  protected CameraFontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemFont, CardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFont = itemFont;
    this.itemParent = itemParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CameraFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates camera_font_item under root. With attachToRoot false, the view is returned without
    // being added to root.
    return ViewDataBinding.<CameraFontItemBinding>inflateInternal(inflater, R.layout.camera_font_item, root, attachToRoot, component);
  }

  @NonNull
  public static CameraFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<CameraFontItemBinding>inflateInternal(inflater, R.layout.camera_font_item, null, false, component);
  }

  public static CameraFontItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraFontItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated. The cast relies on the view coming from
    // camera_font_item.
    return (CameraFontItemBinding)bind(component, view, R.layout.camera_font_item);
  }
}
