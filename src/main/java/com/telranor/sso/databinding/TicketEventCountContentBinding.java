/*
 * Declares the typed handle for the ticket_event_count_content layout, a row of four text views
 * named for days, hours, minutes and seconds, plus a BaseModel slot. The abstract class only holds
 * these references; the concrete subclass decides what setModel does. Instances come from the
 * inflate overloads, which create the view tree, or from bind, which wraps an existing one. Every
 * path ends in ViewDataBinding with this layout's id, and the shorter overloads supply the default
 * binding component.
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

public abstract class TicketEventCountContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDays;

  @NonNull
  public final MaterialTextView itemHours;

  @NonNull
  public final MaterialTextView itemMinutes;

  @NonNull
  public final MaterialTextView itemSeconds;

  /**
   * Stores the model last given to setModel; it is null before that call and is written only by
   * subclasses.
   */
  @Bindable
  protected BaseModel mModel;

  protected TicketEventCountContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemDays, MaterialTextView itemHours,
      MaterialTextView itemMinutes, MaterialTextView itemSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDays = itemDays;
    this.itemHours = itemHours;
    this.itemMinutes = itemMinutes;
    this.itemSeconds = itemSeconds;
  }

  /**
   * The concrete class stores the model, marks it dirty and schedules a rebind; setVariable with
   * id 4 also calls it.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketEventCountContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component, so no component argument is needed
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketEventCountContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketEventCountContentBinding>inflateInternal(inflater, R.layout.ticket_event_count_content, root, attachToRoot, component);
  }

  @NonNull
  public static TicketEventCountContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketEventCountContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketEventCountContentBinding>inflateInternal(inflater, R.layout.ticket_event_count_content, null, false, component);
  }

  public static TicketEventCountContentBinding bind(@NonNull View view) {
    // The given view must be the root of ticket_event_count_content, since binding is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketEventCountContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TicketEventCountContentBinding)bind(component, view, R.layout.ticket_event_count_content);
  }
}
