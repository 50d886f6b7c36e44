/*
 * Declares the typed handles for the RSVP participants card: the container for participant rows,
 * the no-data text, the see-all button and the subtitle. Each inflate overload inflates
 * event_overview_rsvp_participants through ViewDataBinding, which builds the concrete subclass and
 * returns it as this abstract type. Each bind overload wraps a view already inflated from that
 * layout. The view fields are final and set once by the constructor. The model is held in mModel,
 * written by the subclass's setModel and read by getModel.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the event_overview_rsvp_participants layout, with its itemContainer, itemNoData, itemSeeAll, itemSubTitle.
 */
public abstract class EventOverviewRsvpParticipantsBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once, in the constructor, from the views the subclass maps
   * out of the inflated layout.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final MaterialTextView itemNoData;

  @NonNull
  public final MaterialButton itemSeeAll;

  @NonNull
  public final MaterialTextView itemSubTitle;

  @Bindable
  protected BaseModel mModel;

  /**
   * The local field count goes straight to ViewDataBinding. The subclass passes 0 because it
   * watches no observable fields.
   */
  protected EventOverviewRsvpParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer,
      MaterialTextView itemNoData,
      MaterialButton itemSeeAll,
      MaterialTextView itemSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemNoData = itemNoData;
    this.itemSeeAll = itemSeeAll;
    this.itemSubTitle = itemSubTitle;
  }

  /**
   * Null is accepted. The implementation stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewRsvpParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. root, when given, is the parent for layout params,
    // and attachToRoot decides whether the card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRsvpParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRsvpParticipantsBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participants, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewRsvpParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRsvpParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRsvpParticipantsBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participants, null, false, component);
  }

  public static EventOverviewRsvpParticipantsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from event_overview_rsvp_participants. The layout id selects
    // which binding ViewDataBinding builds, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewRsvpParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventOverviewRsvpParticipantsBinding)bind(component, view, R.layout.event_overview_rsvp_participants);
  }
}
