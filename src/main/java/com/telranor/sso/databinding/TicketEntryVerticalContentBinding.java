/*
 * Declares the typed handle for the ticket_entry_vertical_content layout, with the same three
 * views and BaseModel slot as the horizontal entry but tied to a different layout resource. The
 * inflate overloads create the view tree and its binding together, and bind wraps a view that is
 * already inflated. All of them end in ViewDataBinding with this layout's id; the shorter
 * overloads supply the default binding component before delegating.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class TicketEntryVerticalContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final MaterialTextView itemValue;

  /**
   * Last model handed to setModel, null before the first call; only subclasses assign it.
   */
  @Bindable
  protected BaseModel mModel;

  protected TicketEntryVerticalContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemImage, MaterialTextView itemLabel,
      MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  /**
   * The concrete class stores the value in mModel, and setVariable with id 4 also reaches it.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketEntryVerticalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, so this form suits callers with no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketEntryVerticalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketEntryVerticalContentBinding>inflateInternal(inflater, R.layout.ticket_entry_vertical_content, root, attachToRoot, component);
  }

  @NonNull
  public static TicketEntryVerticalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is unattached and its root layout parameters
    // are not applied against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketEntryVerticalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketEntryVerticalContentBinding>inflateInternal(inflater, R.layout.ticket_entry_vertical_content, null, false, component);
  }

  public static TicketEntryVerticalContentBinding bind(@NonNull View view) {
    // Expects the root view of ticket_entry_vertical_content, because the lookup uses that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketEntryVerticalContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TicketEntryVerticalContentBinding)bind(component, view, R.layout.ticket_entry_vertical_content);
  }
}
