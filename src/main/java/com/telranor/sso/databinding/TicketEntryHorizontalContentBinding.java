/*
 * Declares the typed handle for the ticket_entry_horizontal_content layout: it exposes the image,
 * label and value views of that layout plus a BaseModel slot, and leaves storing the model to a
 * concrete subclass. Callers get an instance either by inflating the layout through one of the
 * inflate overloads or by wrapping an already inflated view with bind. Each path ends in
 * ViewDataBinding with this layout's resource id, and the shorter overloads only add the default
 * binding component.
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

public abstract class TicketEntryHorizontalContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemLabel;

  @NonNull
  public final MaterialTextView itemValue;

  /**
   * Holds the value last passed to setModel and stays null until then; subclasses write it and
   * getModel only reads it.
   */
  @Bindable
  protected BaseModel mModel;

  protected TicketEntryHorizontalContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemImage, MaterialTextView itemLabel,
      MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  /**
   * The concrete class stores the value in mModel, and its setVariable also lands here when given
   * variable id 4.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketEntryHorizontalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil, so callers without a custom component
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketEntryHorizontalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketEntryHorizontalContentBinding>inflateInternal(inflater, R.layout.ticket_entry_horizontal_content, root, attachToRoot, component);
  }

  @NonNull
  public static TicketEntryHorizontalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the layout root's own layout
    // parameters are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketEntryHorizontalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketEntryHorizontalContentBinding>inflateInternal(inflater, R.layout.ticket_entry_horizontal_content, null, false, component);
  }

  public static TicketEntryHorizontalContentBinding bind(@NonNull View view) {
    // The view should be the root of ticket_entry_horizontal_content, since the lookup is done
    // against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketEntryHorizontalContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TicketEntryHorizontalContentBinding)bind(component, view, R.layout.ticket_entry_horizontal_content);
  }
}
