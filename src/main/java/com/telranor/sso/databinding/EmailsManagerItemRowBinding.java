/*
 * Gives typed access to the views of the emails_manager_item_row layout, which are an image view,
 * a text view and a button, and to a bindable BaseModel. An instance is produced by inflate, which
 * builds the row from its layout id, or by bind, which wraps an already inflated row. Either way
 * the concrete subclass finds the views and hands them to the constructor, and the model passes
 * through setModel and getModel.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class EmailsManagerItemRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemDelete;

  @NonNull
  public final MaterialTextView itemEmail;

  @NonNull
  public final MaterialButton itemIndicator;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields by
   * it; the subclass passes 0.
   */
  protected EmailsManagerItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemDelete, MaterialTextView itemEmail,
      MaterialButton itemIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.itemEmail = itemEmail;
    this.itemIndicator = itemIndicator;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EmailsManagerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned row stays
    // detached; with true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailsManagerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailsManagerItemRowBinding>inflateInternal(inflater, R.layout.emails_manager_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static EmailsManagerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailsManagerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmailsManagerItemRowBinding>inflateInternal(inflater, R.layout.emails_manager_item_row, null, false, component);
  }

  public static EmailsManagerItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailsManagerItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, chooses the binding class. view must therefore be
    // the root of an emails_manager_item_row inflation for the cast to hold.
    return (EmailsManagerItemRowBinding)bind(component, view, R.layout.emails_manager_item_row);
  }
}
