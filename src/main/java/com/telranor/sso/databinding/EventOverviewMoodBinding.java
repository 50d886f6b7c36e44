/*
 * Exposes four views of the event_overview_mood layout (two MaterialButtons, a participants text
 * and a sponsor image) plus a model slot, with static helpers that inflate the layout or wrap an
 * existing view. Helpers without a component fetch DataBindingUtil's default and forward to
 * deprecated forms that give the layout id to ViewDataBinding. A subclass implements setModel and
 * supplies the views.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the event_overview_mood layout, with its itemGlobalMood, itemMyMood, itemParticipants, itemSponsor.
 */
public abstract class EventOverviewMoodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemGlobalMood;

  @NonNull
  public final MaterialButton itemMyMood;

  @NonNull
  public final MaterialTextView itemParticipants;

  @NonNull
  public final AppCompatImageView itemSponsor;

  @Bindable
  protected BaseModel mModel;

  /**
   * Views come in alphabetical field order, which need not match their slot order in the subclass.
   */
  protected EventOverviewMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemGlobalMood,
      MaterialButton itemMyMood,
      MaterialTextView itemParticipants,
      AppCompatImageView itemSponsor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGlobalMood = itemGlobalMood;
    this.itemMyMood = itemMyMood;
    this.itemParticipants = itemParticipants;
    this.itemSponsor = itemSponsor;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null until setModel first runs.
    return mModel;
  }

  @NonNull
  public static EventOverviewMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.event_overview_mood; attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<EventOverviewMoodBinding>inflateInternal(inflater, R.layout.event_overview_mood, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewMoodBinding>inflateInternal(inflater, R.layout.event_overview_mood, null, false, component);
  }

  public static EventOverviewMoodBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the lookup yields another binding type.
    return (EventOverviewMoodBinding)bind(component, view, R.layout.event_overview_mood);
  }
}
