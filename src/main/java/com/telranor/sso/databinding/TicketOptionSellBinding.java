/*
 * Gives typed access to the views of the ticket_option_sell layout and to one bound BaseModel,
 * plus static entry points that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ticket_option_sell, while bind wraps a view that
 * is already inflated. The object returned is a subclass such as TicketOptionSellBindingImpl,
 * which implements setModel. Callers reach views through the public final fields and pass data in
 * only through setModel.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class TicketOptionSellBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemAdjacent;

  @NonNull
  public final LinearLayoutCompat itemBottomPart;

  @NonNull
  public final MaterialTextView itemMinMax;

  @NonNull
  public final TextInputEditText itemPrice;

  @NonNull
  public final MaterialTextView itemRecorded;

  @NonNull
  public final MaterialButton itemResalesMade;

  @NonNull
  public final MaterialButton itemSave;

  @NonNull
  public final LinearLayoutCompat itemTicketsContainer;

  @NonNull
  public final MaterialTextView itemTimeEstimate;

  /**
   * Read by getModel; only setModel in the subclass writes it, and that subclass also marks it
   * dirty so the views are refreshed.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Each view argument is stored once and never changes; _localFieldCount tells the base class how
   * many observable slots the subclass will watch, which is one in TicketOptionSellBindingImpl.
   */
  protected TicketOptionSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemAdjacent, LinearLayoutCompat itemBottomPart, MaterialTextView itemMinMax,
      TextInputEditText itemPrice, MaterialTextView itemRecorded, MaterialButton itemResalesMade,
      MaterialButton itemSave, LinearLayoutCompat itemTicketsContainer,
      MaterialTextView itemTimeEstimate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdjacent = itemAdjacent;
    this.itemBottomPart = itemBottomPart;
    this.itemMinMax = itemMinMax;
    this.itemPrice = itemPrice;
    this.itemRecorded = itemRecorded;
    this.itemResalesMade = itemResalesMade;
    this.itemSave = itemSave;
    this.itemTicketsContainer = itemTicketsContainer;
    this.itemTimeEstimate = itemTimeEstimate;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketOptionSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<TicketOptionSellBinding>inflateInternal(inflater, R.layout.ticket_option_sell, root, attachToRoot, component);
  }

  @NonNull
  public static TicketOptionSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<TicketOptionSellBinding>inflateInternal(inflater, R.layout.ticket_option_sell, null, false, component);
  }

  public static TicketOptionSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketOptionSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a ticket_option_sell layout.
    return (TicketOptionSellBinding)bind(component, view, R.layout.ticket_option_sell);
  }
}
