/*
 * Gives typed access to the six named views of the ticket_option_sell_item layout and holds one
 * bound BaseModel, with static helpers to create or attach the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.ticket_option_sell_item, and bind wraps an
 * existing view. The object returned is a subclass such as TicketOptionSellItemBindingImpl, which
 * applies setModel to the views.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class TicketOptionSellItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemBankBeneficiary;

  @NonNull
  public final AppCompatImageView itemBankEdit;

  @NonNull
  public final MaterialTextView itemBankIban;

  @NonNull
  public final LinearLayoutCompat itemInfoLabels;

  @NonNull
  public final LinearLayoutCompat itemInfoValues;

  @NonNull
  public final MaterialTextView itemOwner;

  /**
   * Returned by getModel and written only by setModel in the subclass, which also schedules a
   * rebind.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views stay fixed for the life of the binding; _localFieldCount is the number of observable
   * slots the subclass watches, which is one in TicketOptionSellItemBindingImpl.
   */
  protected TicketOptionSellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemBankBeneficiary, AppCompatImageView itemBankEdit,
      MaterialTextView itemBankIban, LinearLayoutCompat itemInfoLabels,
      LinearLayoutCompat itemInfoValues, MaterialTextView itemOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBankBeneficiary = itemBankBeneficiary;
    this.itemBankEdit = itemBankEdit;
    this.itemBankIban = itemBankIban;
    this.itemInfoLabels = itemInfoLabels;
    this.itemInfoValues = itemInfoValues;
    this.itemOwner = itemOwner;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketOptionSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false, in which case the view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<TicketOptionSellItemBinding>inflateInternal(inflater, R.layout.ticket_option_sell_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketOptionSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<TicketOptionSellItemBinding>inflateInternal(inflater, R.layout.ticket_option_sell_item, null, false, component);
  }

  public static TicketOptionSellItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketOptionSellItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root view of a ticket_option_sell_item layout.
    return (TicketOptionSellItemBinding)bind(component, view, R.layout.ticket_option_sell_item);
  }
}
