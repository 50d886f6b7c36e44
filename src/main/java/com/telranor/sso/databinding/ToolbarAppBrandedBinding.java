/*
 * Binding for the toolbar_app_branded layout. It exposes the layout's AppToolbar and
 * AppCompatImageView as final fields and holds the bindable BaseModel, and a subclass supplies
 * setModel. The static inflate overloads build R.layout.toolbar_app_branded through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin that takes one.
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
import com.telranor.sso.gui.components.toolbar.AppToolbar;

@SuppressWarnings("unchecked")
public abstract class ToolbarAppBrandedBinding extends ViewDataBinding {
  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarImage;

  /**
   * Written only by the subclass's setModel. getModel returns it as is, so it reads null until a
   * model has been set, and also after null is passed.
   */
  @Bindable
  protected BaseModel mModel;

  protected ToolbarAppBrandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolbar toolbar, AppCompatImageView toolbarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarAppBrandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarAppBrandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ToolbarAppBrandedBinding>inflateInternal(inflater, R.layout.toolbar_app_branded, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarAppBrandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarAppBrandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the new root view gets no layout parameters from one.
    return ViewDataBinding.<ToolbarAppBrandedBinding>inflateInternal(inflater, R.layout.toolbar_app_branded, null, false, component);
  }

  @NonNull
  public static ToolbarAppBrandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarAppBrandedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for R.layout.toolbar_app_branded on this view is of
    // this type.
    return (ToolbarAppBrandedBinding)bind(component, view, R.layout.toolbar_app_branded);
  }
}
