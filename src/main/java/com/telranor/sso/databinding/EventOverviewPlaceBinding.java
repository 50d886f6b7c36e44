/*
 * Holds the place layout's text view and action button plus a nullable model, and offers static
 * ways to inflate or bind event_overview_place. The plain overloads supply DataBindingUtil's
 * default component and forward to deprecated ones that call into ViewDataBinding. setModel is
 * left abstract.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the event_overview_place layout, with its itemPlace, itemPlaceAction.
 */
public abstract class EventOverviewPlaceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemPlace;

  /**
   * A MaterialButton; this class sets no click listener on it.
   */
  @NonNull
  public final MaterialButton itemPlaceAction;

  @Bindable
  protected BaseModel mModel;

  /**
   * Stores the views passed in by the subclass, which finds them through the id map in its own
   * constructor.
   */
  protected EventOverviewPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemPlace,
      MaterialButton itemPlaceAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPlace = itemPlace;
    this.itemPlaceAction = itemPlaceAction;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewPlaceBinding>inflateInternal(inflater, R.layout.event_overview_place, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned tree stands alone.
    return ViewDataBinding.<EventOverviewPlaceBinding>inflateInternal(inflater, R.layout.event_overview_place, null, false, component);
  }

  public static EventOverviewPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for event_overview_place being an
    // EventOverviewPlaceBinding.
    return (EventOverviewPlaceBinding)bind(component, view, R.layout.event_overview_place);
  }
}
