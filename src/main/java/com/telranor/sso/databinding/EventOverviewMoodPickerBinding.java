/*
 * Declares the mood picker binding's public view handles and its model slot, plus static helpers
 * that inflate or bind the event_overview_mood_picker layout. The short inflate and bind overloads
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads reach ViewDataBinding with this layout id. The concrete subclass supplies setModel.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the event_overview_mood_picker layout, with its itemMoodParticipants, itemMoodSponsor, recyclerView.
 */
public abstract class EventOverviewMoodPickerBinding extends ViewDataBinding {
  /**
   * The three view fields are final: they are set once in the constructor from views the subclass
   * finds by id.
   */
  @NonNull
  public final MaterialTextView itemMoodParticipants;

  @NonNull
  public final AppCompatImageView itemMoodSponsor;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseModel mModel;

  protected EventOverviewMoodPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemMoodParticipants,
      AppCompatImageView itemMoodSponsor,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMoodParticipants = itemMoodParticipants;
    this.itemMoodSponsor = itemMoodSponsor;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewMoodPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewMoodPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new root is
    // not added to it.
    return ViewDataBinding.<EventOverviewMoodPickerBinding>inflateInternal(inflater, R.layout.event_overview_mood_picker, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewMoodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewMoodPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<EventOverviewMoodPickerBinding>inflateInternal(inflater, R.layout.event_overview_mood_picker, null, false, component);
  }

  public static EventOverviewMoodPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewMoodPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by layout id. The cast assumes the binding found for that tree
    // belongs to this layout.
    return (EventOverviewMoodPickerBinding)bind(component, view, R.layout.event_overview_mood_picker);
  }
}
