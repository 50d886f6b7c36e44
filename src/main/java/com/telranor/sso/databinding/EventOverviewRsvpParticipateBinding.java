/*
 * Exposes the views of the RSVP participate layout as final fields and holds one bindable model
 * reference, while a concrete subclass passes the views in through the constructor and implements
 * setModel. Callers get an instance in one of two ways: the static inflate overloads build a new
 * view tree from R.layout.event_overview_rsvp_participate, and bind wraps a tree that was already
 * inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, so every path ends in a
 * ViewDataBinding call with this layout id.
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewRsvpParticipateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemCalendar;

  @NonNull
  public final LinearLayoutCompat itemParticipantsContainer;

  @NonNull
  public final MaterialTextView itemParticipantsCount;

  @NonNull
  public final MaterialTextView itemParticipantsLabel;

  @NonNull
  public final MaterialButton itemParticipate;

  @NonNull
  public final LinearLayoutCompat itemParticipateParent;

  @NonNull
  public final MaterialTextView itemSpotsCount;

  @NonNull
  public final MaterialTextView itemSpotsCountLabel;

  @NonNull
  public final AppCompatImageView itemSpotsIcon;

  @NonNull
  public final LinearLayoutCompat itemSpotsParent;

  @NonNull
  public final AppMaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTime;

  @NonNull
  public final MaterialTextView itemTimeInfo;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final MaterialTextView itemWaitingCount;

  @NonNull
  public final AppCompatImageView itemWaitingIcon;

  @NonNull
  public final LinearLayoutCompat itemWaitingParent;

  /**
   * Java leaves this null until setModel stores a model, and getModel returns whatever was stored,
   * null included.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Each view arrives already located in the inflated tree and is stored once, so the fields never
   * change. _localFieldCount goes straight to the ViewDataBinding constructor; the subclass shown
   * passes 0 because it observes no fields.
   */
  protected EventOverviewRsvpParticipateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemCalendar,
      LinearLayoutCompat itemParticipantsContainer, MaterialTextView itemParticipantsCount,
      MaterialTextView itemParticipantsLabel, MaterialButton itemParticipate,
      LinearLayoutCompat itemParticipateParent, MaterialTextView itemSpotsCount,
      MaterialTextView itemSpotsCountLabel, AppCompatImageView itemSpotsIcon,
      LinearLayoutCompat itemSpotsParent, AppMaterialTextView itemSubTitle,
      MaterialTextView itemTime, MaterialTextView itemTimeInfo, MaterialTextView itemTitle,
      MaterialTextView itemWaitingCount, AppCompatImageView itemWaitingIcon,
      LinearLayoutCompat itemWaitingParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCalendar = itemCalendar;
    this.itemParticipantsContainer = itemParticipantsContainer;
    this.itemParticipantsCount = itemParticipantsCount;
    this.itemParticipantsLabel = itemParticipantsLabel;
    this.itemParticipate = itemParticipate;
    this.itemParticipateParent = itemParticipateParent;
    this.itemSpotsCount = itemSpotsCount;
    this.itemSpotsCountLabel = itemSpotsCountLabel;
    this.itemSpotsIcon = itemSpotsIcon;
    this.itemSpotsParent = itemSpotsParent;
    this.itemSubTitle = itemSubTitle;
    this.itemTime = itemTime;
    this.itemTimeInfo = itemTimeInfo;
    this.itemTitle = itemTitle;
    this.itemWaitingCount = itemWaitingCount;
    this.itemWaitingIcon = itemWaitingIcon;
    this.itemWaitingParent = itemWaitingParent;
  }

  /**
   * Declared abstract so that code holding this base type can set the model without knowing which
   * subclass it has.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToRoot false, LayoutInflater still uses root to build
   * layout parameters but does not add the new view to it.
   */
  @NonNull
  public static EventOverviewRsvpParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRsvpParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id, so the returned binding's fields point
    // into the newly inflated tree.
    return ViewDataBinding.<EventOverviewRsvpParticipateBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a parent and is
   * attached nowhere until the caller adds it.
   */
  @NonNull
  public static EventOverviewRsvpParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRsvpParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which is the same case as the one-argument
    // overload but with an explicit component.
    return ViewDataBinding.<EventOverviewRsvpParticipateBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participate, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static EventOverviewRsvpParticipateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewRsvpParticipateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind method which binding to build for the view, and the result
    // is then cast to this type.
    return (EventOverviewRsvpParticipateBinding)bind(component, view, R.layout.event_overview_rsvp_participate);
  }
}
