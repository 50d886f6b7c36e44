/*
 * Exposes the RestrictedContent view of general_restricted_content and one optional BaseModel.
 * Instances come from the static inflate and bind methods, which pass this layout's id to
 * ViewDataBinding so the concrete subclass is built. The view field is fixed at construction, and
 * the model moves only through setModel and getModel.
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
import com.telranor.sso.gui.components.restricted.RestrictedContent;

/**
 * Binding for the general_restricted_content layout, with its restrictedContent.
 */
public abstract class GeneralRestrictedContentBinding extends ViewDataBinding {
  /**
   * The view found by the subclass in slot 1, held for the whole life of the binding.
   */
  @NonNull
  public final RestrictedContent restrictedContent;

  @Bindable
  protected BaseModel mModel;

  /**
   * Forwards the component, root and field count to ViewDataBinding before storing the view.
   */
  protected GeneralRestrictedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RestrictedContent restrictedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restrictedContent = restrictedContent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GeneralRestrictedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. The inflated layout is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralRestrictedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the component through to the binding. The shorter overload is the usual way in.
    return ViewDataBinding.<GeneralRestrictedContentBinding>inflateInternal(inflater, R.layout.general_restricted_content, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralRestrictedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralRestrictedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation leaves the view detached and without container layout params.
    return ViewDataBinding.<GeneralRestrictedContentBinding>inflateInternal(inflater, R.layout.general_restricted_content, null, false, component);
  }

  public static GeneralRestrictedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralRestrictedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from general_restricted_content. The result is cast to this
    // binding type.
    return (GeneralRestrictedContentBinding)bind(component, view, R.layout.general_restricted_content);
  }
}
