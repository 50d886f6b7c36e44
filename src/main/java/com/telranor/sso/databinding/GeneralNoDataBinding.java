/*
 * Gives typed access to the four views of the general_no_data layout and holds one optional
 * BaseModel variable. Callers get an instance through the static inflate or bind methods, which
 * pass this layout's id to ViewDataBinding so the concrete subclass is built and its views are
 * found. The view fields are then fixed for the life of the binding. The model is written only
 * through the abstract setModel and read back through getModel.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the general_no_data layout, with its noDataContent, noDataIcon, noDataMessage, noDataTitle.
 */
public abstract class GeneralNoDataBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor with the view the subclass found in the inflated layout, and
   * never reassigned.
   */
  @NonNull
  public final LinearLayoutCompat noDataContent;

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final MaterialTextView noDataMessage;

  @NonNull
  public final MaterialTextView noDataTitle;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected GeneralNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat noDataContent,
      AppCompatImageView noDataIcon,
      MaterialTextView noDataMessage,
      MaterialTextView noDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataContent = noDataContent;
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
  public static GeneralNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers that need no custom component can avoid the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralNoDataBinding>inflateInternal(inflater, R.layout.general_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is left detached and gets no layout params from a
    // container.
    return ViewDataBinding.<GeneralNoDataBinding>inflateInternal(inflater, R.layout.general_no_data, null, false, component);
  }

  public static GeneralNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a general_no_data layout, because the result is cast to this
    // type.
    return (GeneralNoDataBinding)bind(component, view, R.layout.general_no_data);
  }
}
