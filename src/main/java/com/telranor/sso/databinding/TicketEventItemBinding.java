/*
 * Declares the typed handle for the ticket_event_item layout, which holds a competition label,
 * date and hour, two team names with icons and a separator, a count field, a RecyclerView with an
 * IndefinitePagerIndicator, and a BaseModel slot. Two of its fields are the bindings of layouts
 * included within it: the confirmation indicator and the event countdown. The abstract class only
 * stores these references, passed in once through the constructor; a subclass decides what
 * setModel does. Instances come from the inflate overloads or from bind on an existing root view,
 * and all of them resolve the ticket_event_item layout id through ViewDataBinding.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.textview.MaterialTextView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class TicketEventItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemBackgroundParent;

  @NonNull
  public final MaterialTextView itemCompetition;

  /**
   * Typed as the app's own AppMaterialTextView rather than MaterialTextView, so it has that
   * subclass's API.
   */
  @NonNull
  public final AppMaterialTextView itemCount;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemHour;

  @NonNull
  public final MaterialTextView itemLabel;

  /**
   * Binding of an included layout, not a plain view; its own views are reached through this
   * object.
   */
  @NonNull
  public final TicketNotConfirmedIndicatorBinding itemTbc;

  @NonNull
  public final AppCompatImageView itemTeam1Icon;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final AppCompatImageView itemTeam2Icon;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final LinearLayoutCompat itemTeamsParent;

  @NonNull
  public final MaterialTextView itemVs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IndefinitePagerIndicator recyclerViewIndicator;

  /**
   * Binding of the included countdown layout; it is a separate binding object with its own model
   * slot.
   */
  @NonNull
  public final TicketEventCountContentBinding ticketEventCountContent;

  /**
   * Model last passed to setModel, null until then; subclasses assign it.
   */
  @Bindable
  protected BaseModel mModel;

  protected TicketEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemBackgroundParent, MaterialTextView itemCompetition, AppMaterialTextView itemCount,
      MaterialTextView itemDate, MaterialTextView itemHour, MaterialTextView itemLabel,
      TicketNotConfirmedIndicatorBinding itemTbc, AppCompatImageView itemTeam1Icon,
      MaterialTextView itemTeam1Name, AppCompatImageView itemTeam2Icon, MaterialTextView itemTeam2Name,
      LinearLayoutCompat itemTeamsParent, MaterialTextView itemVs, RecyclerView recyclerView,
      IndefinitePagerIndicator recyclerViewIndicator,
      TicketEventCountContentBinding ticketEventCountContent) {
    // The local field count comes from the subclass and tells ViewDataBinding how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackgroundParent = itemBackgroundParent;
    this.itemCompetition = itemCompetition;
    this.itemCount = itemCount;
    this.itemDate = itemDate;
    this.itemHour = itemHour;
    this.itemLabel = itemLabel;
    this.itemTbc = itemTbc;
    this.itemTeam1Icon = itemTeam1Icon;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam2Icon = itemTeam2Icon;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeamsParent = itemTeamsParent;
    this.itemVs = itemVs;
    this.recyclerView = recyclerView;
    this.recyclerViewIndicator = recyclerViewIndicator;
    this.ticketEventCountContent = ticketEventCountContent;
  }

  /**
   * Implemented by the concrete class, which decides whether a rebind is requested.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component before delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketEventItemBinding>inflateInternal(inflater, R.layout.ticket_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketEventItemBinding>inflateInternal(inflater, R.layout.ticket_event_item, null, false, component);
  }

  public static TicketEventItemBinding bind(@NonNull View view) {
    // The view must be the root of ticket_event_item, since the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the generic ViewDataBinding.bind to this type.
    return (TicketEventItemBinding)bind(component, view, R.layout.ticket_event_item);
  }
}
