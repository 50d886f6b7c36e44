/*
 * Gives typed access to the ten views of the ticket_option_sell_update layout and stores one bound
 * BaseModel for a subclass to apply. Its fields are those of TicketOptionSellBinding plus
 * itemCancel. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.ticket_option_sell_update, while bind attaches to an already inflated view and casts
 * the result to this type. Data goes in only through the abstract setModel.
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

public abstract class TicketOptionSellUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemAdjacent;

  @NonNull
  public final LinearLayoutCompat itemBottomPart;

  @NonNull
  public final MaterialButton itemCancel;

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
   * getModel returns whatever the subclass's setModel stored here.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views are stored once and stay fixed; _localFieldCount goes to ViewDataBinding as the
   * number of observable slots the subclass uses.
   */
  protected TicketOptionSellUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton itemAdjacent, LinearLayoutCompat itemBottomPart,
      MaterialButton itemCancel, MaterialTextView itemMinMax, TextInputEditText itemPrice,
      MaterialTextView itemRecorded, MaterialButton itemResalesMade, MaterialButton itemSave,
      LinearLayoutCompat itemTicketsContainer, MaterialTextView itemTimeEstimate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdjacent = itemAdjacent;
    this.itemBottomPart = itemBottomPart;
    this.itemCancel = itemCancel;
    this.itemMinMax = itemMinMax;
    this.itemPrice = itemPrice;
    this.itemRecorded = itemRecorded;
    this.itemResalesMade = itemResalesMade;
    this.itemSave = itemSave;
    this.itemTicketsContainer = itemTicketsContainer;
    this.itemTimeEstimate = itemTimeEstimate;
  }

  /**
   * Abstract, so the object that inflate or bind returns decides how the model reaches the views.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketOptionSellUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<TicketOptionSellUpdateBinding>inflateInternal(inflater, R.layout.ticket_option_sell_update, root, attachToRoot, component);
  }

  @NonNull
  public static TicketOptionSellUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionSellUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the returned view is detached and the caller must add it to a parent.
    return ViewDataBinding.<TicketOptionSellUpdateBinding>inflateInternal(inflater, R.layout.ticket_option_sell_update, null, false, component);
  }

  public static TicketOptionSellUpdateBinding bind(@NonNull View view) {
    // Same as the two-argument bind called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketOptionSellUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a ticket_option_sell_update layout for the cast to hold.
    return (TicketOptionSellUpdateBinding)bind(component, view, R.layout.ticket_option_sell_update);
  }
}
