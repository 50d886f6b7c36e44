/*
 * Gives typed access to the icon, title and message views of general_no_data_large and holds one
 * optional BaseModel. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which builds the concrete subclass and finds the views. After that the fields
 * are fixed. The model is set through the abstract setModel and read through getModel.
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
 * Binding for the general_no_data_large layout, with its noDataIcon, noDataMessage, noDataTitle.
 */
public abstract class GeneralNoDataLargeBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument, which the subclass takes from its slot array.
   */
  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final MaterialTextView noDataMessage;

  @NonNull
  public final MaterialTextView noDataTitle;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, and the three views arrive in name
   * order.
   */
  protected GeneralNoDataLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView noDataIcon,
      MaterialTextView noDataMessage,
      MaterialTextView noDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataIcon = noDataIcon;
    this.noDataMessage = noDataMessage;
    this.noDataTitle = noDataTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GeneralNoDataLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralNoDataLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the binding. Callers normally reach this method through
    // the shorter overload.
    return ViewDataBinding.<GeneralNoDataLargeBinding>inflateInternal(inflater, R.layout.general_no_data_large, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralNoDataLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralNoDataLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add it to a view
    // tree.
    return ViewDataBinding.<GeneralNoDataLargeBinding>inflateInternal(inflater, R.layout.general_no_data_large, null, false, component);
  }

  public static GeneralNoDataLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralNoDataLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root that is already inflated. The cast assumes the view came from
    // general_no_data_large.
    return (GeneralNoDataLargeBinding)bind(component, view, R.layout.general_no_data_large);
  }
}
