/*
 * Declares the binding for the ticketing_group_item layout: it holds the delete container, name
 * text and status text views plus a bindable BaseModel. Its static inflate and bind methods create
 * instances through the data binding library using that layout resource. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which do the actual inflation or binding.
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TicketingGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemDelete;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final AppMaterialTextView itemStatus;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes the views it found in the mapped view tree; the local field count tells
   * the library how many observables it may track.
   */
  protected TicketingGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemDelete, MaterialTextView itemName, AppMaterialTextView itemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
  }

  /**
   * Implemented by the generated subclass, which decides whether storing the model also schedules
   * a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketingGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketingGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketingGroupItemBinding>inflateInternal(inflater, R.layout.ticketing_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketingGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketingGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned binding's root is left
    // detached for the caller to add.
    return ViewDataBinding.<TicketingGroupItemBinding>inflateInternal(inflater, R.layout.ticketing_group_item, null, false, component);
  }

  public static TicketingGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketingGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated binding to create for the given view; the
    // result is cast back to this type.
    return (TicketingGroupItemBinding)bind(component, view, R.layout.ticketing_group_item);
  }
}
