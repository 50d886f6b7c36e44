/*
 * Binding for the toolbar_content_logo layout. It exposes no views as public fields and only holds
 * the bindable BaseModel, with setModel left to a subclass. The inflate overloads load
 * R.layout.toolbar_content_logo either under a parent or detached, and the bind overloads wrap a
 * view already inflated from that layout. Each variant without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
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

@SuppressWarnings("unchecked")
public abstract class ToolbarContentLogoBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setModel, so it reads null before the first call.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Takes only the local field count, because no view is handed up to this class.
   */
  protected ToolbarContentLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarContentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ToolbarContentLogoBinding>inflateInternal(inflater, R.layout.toolbar_content_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarContentLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<ToolbarContentLogoBinding>inflateInternal(inflater, R.layout.toolbar_content_logo, null, false, component);
  }

  @NonNull
  public static ToolbarContentLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.toolbar_content_logo on this view being of
    // this type.
    return (ToolbarContentLogoBinding)bind(component, view, R.layout.toolbar_content_logo);
  }
}
