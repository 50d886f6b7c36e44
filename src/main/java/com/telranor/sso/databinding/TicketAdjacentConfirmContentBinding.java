/*
 * Wraps the ticket_adjacent_confirm_content layout and exposes its title text view and two
 * LinearLayoutCompat columns, one for info labels and one for info values, as typed fields. It
 * also keeps an optional BaseModel. Callers get an instance either by inflating the layout through
 * the static inflate overloads or by binding an existing view through bind. Every path ends in the
 * ViewDataBinding machinery with this layout's id, and the concrete subclass supplies setModel.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the ticket_adjacent_confirm_content layout, with its itemInfoLabels, itemInfoValues, itemTitle.
 */
public abstract class TicketAdjacentConfirmContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemInfoLabels;

  @NonNull
  public final LinearLayoutCompat itemInfoValues;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes the three views already cast from the mapped bindings array, in the order
   * labels, values, title.
   */
  protected TicketAdjacentConfirmContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemInfoLabels,
      LinearLayoutCompat itemInfoValues,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfoLabels = itemInfoLabels;
    this.itemInfoValues = itemInfoValues;
    this.itemTitle = itemTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; none of the views shown
   * here is filled from it.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketAdjacentConfirmContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which the four-argument form then hands
    // on to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketAdjacentConfirmContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<TicketAdjacentConfirmContentBinding>inflateInternal(inflater, R.layout.ticket_adjacent_confirm_content, root, attachToRoot, component);
  }

  @NonNull
  public static TicketAdjacentConfirmContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketAdjacentConfirmContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML are not resolved against a
    // container.
    return ViewDataBinding.<TicketAdjacentConfirmContentBinding>inflateInternal(inflater, R.layout.ticket_adjacent_confirm_content, null, false, component);
  }

  public static TicketAdjacentConfirmContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketAdjacentConfirmContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from ticket_adjacent_confirm_content.
    return (TicketAdjacentConfirmContentBinding)bind(component, view, R.layout.ticket_adjacent_confirm_content);
  }
}
