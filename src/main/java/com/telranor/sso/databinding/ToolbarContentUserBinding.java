/*
 * Binding for the toolbar_content_user layout. It exposes four views as final fields, namely two
 * ShapeableImageViews, a MaterialTextView and an AppMaterialTextView, along with the bindable
 * BaseModel whose setter a subclass provides. The inflate overloads create the layout from
 * R.layout.toolbar_content_user, attached to a parent or detached. The bind overloads wrap a view
 * already inflated from it. Each overload without a component delegates to its deprecated twin
 * using DataBindingUtil.getDefaultComponent().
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class ToolbarContentUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemLogo;

  @NonNull
  public final MaterialTextView itemMessagesBadge;

  @NonNull
  public final AppMaterialTextView itemPoints;

  @NonNull
  public final ShapeableImageView itemSegmentBadge;

  /**
   * Holds the value from the last setModel call, null before the first one. getModel returns it
   * directly.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive in declaration order, not in the subclass's slot order. The subclass maps
   * each one from its own bindings slot before calling this.
   */
  protected ToolbarContentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemLogo, MaterialTextView itemMessagesBadge,
      AppMaterialTextView itemPoints, ShapeableImageView itemSegmentBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLogo = itemLogo;
    this.itemMessagesBadge = itemMessagesBadge;
    this.itemPoints = itemPoints;
    this.itemSegmentBadge = itemSegmentBadge;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarContentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ToolbarContentUserBinding>inflateInternal(inflater, R.layout.toolbar_content_user, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarContentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ToolbarContentUserBinding>inflateInternal(inflater, R.layout.toolbar_content_user, null, false, component);
  }

  @NonNull
  public static ToolbarContentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.toolbar_content_user on this view being of
    // this type.
    return (ToolbarContentUserBinding)bind(component, view, R.layout.toolbar_content_user);
  }
}
