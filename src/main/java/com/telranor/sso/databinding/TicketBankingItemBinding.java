/*
 * Wraps the ticket_banking_item layout and exposes two MaterialTextViews, a name and an IBAN, plus
 * an AppCompatImageView indicator as typed fields, alongside an optional BaseModel. Callers use
 * the static inflate overloads to create the view tree, or bind to attach to one that is already
 * inflated. The concrete subclass implements setModel, and getModel reads back the shared mModel
 * field.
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
 * Binding for the ticket_banking_item layout, with its itemIban, itemIndicator, itemName.
 */
public abstract class TicketBankingItemBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the mapped bindings and never reassigned.
   */
  @NonNull
  public final MaterialTextView itemIban;

  @NonNull
  public final AppCompatImageView itemIndicator;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * Only setModel in the subclass assigns it; getModel returns the same reference with no copy and
   * no rebind.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes the views in the order iban, indicator, name, taken from bindings slots 2,
   * 3 and 1.
   */
  protected TicketBankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemIban,
      AppCompatImageView itemIndicator,
      MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIban = itemIban;
    this.itemIndicator = itemIndicator;
    this.itemName = itemName;
  }

  /**
   * Implementations mark the model dirty and request a rebind; none of the three views is filled
   * from the model.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketBankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketBankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root view is added to root at once, and when it is false root
    // only supplies layout params.
    return ViewDataBinding.<TicketBankingItemBinding>inflateInternal(inflater, R.layout.ticket_banking_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketBankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketBankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<TicketBankingItemBinding>inflateInternal(inflater, R.layout.ticket_banking_item, null, false, component);
  }

  public static TicketBankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketBankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from another layout does not yield this type, so the cast holds only for
    // ticket_banking_item views.
    return (TicketBankingItemBinding)bind(component, view, R.layout.ticket_banking_item);
  }
}
