/*
 * Binding for the toolbar_content_business layout. It exposes the layout's MaterialCardView and
 * MaterialTextView as final fields and holds a bindable BaseModel whose setter a subclass
 * supplies. The inflate overloads load R.layout.toolbar_content_business through
 * ViewDataBinding.inflateInternal, either under a given parent or detached. The bind overloads
 * wrap a view already inflated from that layout. Each overload without a component delegates to
 * its deprecated twin using DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class ToolbarContentBusinessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView itemBusiness;

  @NonNull
  public final MaterialTextView itemBusinessLabel;

  /**
   * Holds whatever the last setModel call stored, null included. getModel reads it directly.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The two views are the ones
   * the subclass found by id in the layout.
   */
  protected ToolbarContentBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemBusiness, MaterialTextView itemBusinessLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBusiness = itemBusiness;
    this.itemBusinessLabel = itemBusinessLabel;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarContentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ToolbarContentBusinessBinding>inflateInternal(inflater, R.layout.toolbar_content_business, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarContentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and stays
    // unattached.
    return ViewDataBinding.<ToolbarContentBusinessBinding>inflateInternal(inflater, R.layout.toolbar_content_business, null, false, component);
  }

  @NonNull
  public static ToolbarContentBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContentBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.toolbar_content_business on this view
    // being of this type.
    return (ToolbarContentBusinessBinding)bind(component, view, R.layout.toolbar_content_business);
  }
}
