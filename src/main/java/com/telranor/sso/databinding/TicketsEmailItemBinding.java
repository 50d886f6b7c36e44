/*
 * Describes the binding for the tickets_email_item layout: one text view handle and the BaseModel
 * variable. The static inflate overloads create the view hierarchy from
 * R.layout.tickets_email_item together with its binding. The bind overloads wrap a view that
 * already exists. Calls without a component fall back to DataBindingUtil.getDefaultComponent().
 * The model lives in mModel and can only be set through the abstract setModel of a concrete
 * subclass.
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

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the tickets_email_item layout, with its itemName.
 */
public abstract class TicketsEmailItemBinding extends ViewDataBinding {
  /**
   * This is the only view exposed, and it is set once in the constructor.
   */
  @NonNull
  public final MaterialTextView itemName;

  @Bindable
  protected BaseModel mModel;

  protected TicketsEmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null is allowed.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketsEmailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root and root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsEmailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketsEmailItemBinding>inflateInternal(inflater, R.layout.tickets_email_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsEmailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached root view.
    return ViewDataBinding.<TicketsEmailItemBinding>inflateInternal(inflater, R.layout.tickets_email_item, null, false, component);
  }

  public static TicketsEmailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsEmailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from tickets_email_item.
    return (TicketsEmailItemBinding)bind(component, view, R.layout.tickets_email_item);
  }
}
