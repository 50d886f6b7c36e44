/*
 * Declares the holder for the consents dialog layout: a content container view and a @Bindable
 * model. Static factories inflate or bind consents_dialog and return a concrete subclass, which
 * passes the container in through the constructor and implements setModel. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class ConsentsDialogBinding extends ViewDataBinding {
  /**
   * The container view from the consents_dialog layout.
   */
  @NonNull
  public final LinearLayoutCompat content;

  /**
   * Stored by the subclass in setModel and read through getModel.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ConsentsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root may be null and attachToRoot decides whether the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsentsDialogBinding>inflateInternal(inflater, R.layout.consents_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ConsentsDialogBinding>inflateInternal(inflater, R.layout.consents_dialog, null, false, component);
  }

  @NonNull
  public static ConsentsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a consents_dialog layout for the cast to this type to hold.
    return (ConsentsDialogBinding)bind(component, view, R.layout.consents_dialog);
  }
}
