/*
 * Declares the typed view handles for one RSVP participant card and the static factories that
 * produce them. Each inflate overload inflates event_overview_rsvp_participant through
 * ViewDataBinding, which builds the concrete subclass and returns it as this abstract type. Each
 * bind overload wraps a view that was already inflated from that layout. The six view fields are
 * final and are filled once by the constructor. mModel can change later through setModel, which
 * subclasses implement and getModel reads back.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the event_overview_rsvp_participant layout, with its itemCompany, itemContact, itemImage, itemJob, itemName, itemPlusOne.
 */
public abstract class EventOverviewRsvpParticipantBinding extends ViewDataBinding {
  /**
   * All six view fields are assigned exactly once in the constructor, from views the subclass
   * found in the inflated layout.
   */
  @NonNull
  public final MaterialTextView itemCompany;

  @NonNull
  public final MaterialButton itemContact;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final MaterialTextView itemJob;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView itemPlusOne;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. It goes straight to
   * ViewDataBinding before any view field is set.
   */
  protected EventOverviewRsvpParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCompany,
      MaterialButton itemContact,
      ShapeableImageView itemImage,
      MaterialTextView itemJob,
      MaterialTextView itemName,
      MaterialTextView itemPlusOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCompany = itemCompany;
    this.itemContact = itemContact;
    this.itemImage = itemImage;
    this.itemJob = itemJob;
    this.itemName = itemName;
    this.itemPlusOne = itemPlusOne;
  }

  /**
   * Accepts null. Implementations store the value in mModel and schedule a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewRsvpParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. If root is given it is the parent for layout params,
    // and attachToRoot decides whether the card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRsvpParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRsvpParticipantBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participant, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewRsvpParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root view
    // is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRsvpParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRsvpParticipantBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participant, null, false, component);
  }

  public static EventOverviewRsvpParticipantBinding bind(@NonNull View view) {
    // For a view already inflated from event_overview_rsvp_participant. The layout id tells
    // ViewDataBinding which binding to build, and the result is cast back to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewRsvpParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventOverviewRsvpParticipantBinding)bind(component, view, R.layout.event_overview_rsvp_participant);
  }
}
