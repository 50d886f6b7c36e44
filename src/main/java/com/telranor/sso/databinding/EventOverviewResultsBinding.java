/*
 * Exposes the results layout's item container and title plus a nullable model, with static inflate
 * and bind helpers for event_overview_results. The short overloads add DataBindingUtil's default
 * component. The deprecated ones call ViewDataBinding with this layout id, and the subclass
 * provides setModel.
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
 * Binding for the event_overview_results layout, with its itemContainer, itemTitle.
 */
public abstract class EventOverviewResultsBinding extends ViewDataBinding {
  /**
   * Both view fields are final and non-null, set once in the constructor.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected BaseModel mModel;

  protected EventOverviewResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemTitle = itemTitle;
  }

  /**
   * Takes a nullable model; the concrete subclass stores it and requests a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<EventOverviewResultsBinding>inflateInternal(inflater, R.layout.event_overview_results, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a tree with no parent; the caller adds getRoot() to a container.
    return ViewDataBinding.<EventOverviewResultsBinding>inflateInternal(inflater, R.layout.event_overview_results, null, false, component);
  }

  public static EventOverviewResultsBinding bind(@NonNull View view) {
    // The non-deprecated way to bind an already inflated view; it supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from event_overview_results.
    return (EventOverviewResultsBinding)bind(component, view, R.layout.event_overview_results);
  }
}
