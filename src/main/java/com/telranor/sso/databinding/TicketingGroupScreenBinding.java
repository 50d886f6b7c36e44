/*
 * Declares the binding for the ticketing_group_screen layout: it exposes the action buttons, the
 * pending-invitation container, the no-data view, the list and the included branded toolbar
 * binding, together with a bindable BaseModel. Its static inflate and bind methods build instances
 * from that layout resource through the data binding library. The component-free overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.nodata.AppNoDataContent;
import com.google.android.material.button.MaterialButton;

public abstract class TicketingGroupScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemCreateAction;

  @NonNull
  public final MaterialButton itemInviteAccept;

  @NonNull
  public final MaterialButton itemInviteAction;

  @NonNull
  public final MaterialButton itemInviteDecline;

  @NonNull
  public final MaterialButton itemInviteDelete;

  @NonNull
  public final AppNoDataContent itemNoData;

  @NonNull
  public final LinearLayoutCompat itemPendingInvitation;

  @NonNull
  public final MaterialButton itemWarning;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not a view but the binding of the included toolbar_app_branded layout; the subclass
   * forwards the model, lifecycle owner and invalidation to it.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Marked bindable so the subclass can announce model changes with notifyPropertyChanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Ten views arrive in a fixed order from the subclass, which picks each one out of its mapped
   * slot array; swapping two arguments of the same type would compile but wire the wrong view.
   */
  protected TicketingGroupScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemCreateAction, MaterialButton itemInviteAccept,
      MaterialButton itemInviteAction, MaterialButton itemInviteDecline,
      MaterialButton itemInviteDelete, AppNoDataContent itemNoData,
      LinearLayoutCompat itemPendingInvitation, MaterialButton itemWarning,
      RecyclerView recyclerView, ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCreateAction = itemCreateAction;
    this.itemInviteAccept = itemInviteAccept;
    this.itemInviteAction = itemInviteAction;
    this.itemInviteDecline = itemInviteDecline;
    this.itemInviteDelete = itemInviteDelete;
    this.itemNoData = itemNoData;
    this.itemPendingInvitation = itemPendingInvitation;
    this.itemWarning = itemWarning;
    this.recyclerView = recyclerView;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, which pushes its branding
   * color into the buttons.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketingGroupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketingGroupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ticketing_group_screen under the given parent, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<TicketingGroupScreenBinding>inflateInternal(inflater, R.layout.ticketing_group_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TicketingGroupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketingGroupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketingGroupScreenBinding>inflateInternal(inflater, R.layout.ticketing_group_screen, null, false, component);
  }

  public static TicketingGroupScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketingGroupScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the matching generated binding for a view already
    // inflated from that layout.
    return (TicketingGroupScreenBinding)bind(component, view, R.layout.ticketing_group_screen);
  }
}
