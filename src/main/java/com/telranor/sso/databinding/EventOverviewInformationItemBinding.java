/*
 * Exposes three views of the event_overview_information_item layout (a title, a description and a
 * bottom Space) plus a model slot, with static helpers that inflate the layout or wrap a view.
 * Helpers without a component take DataBindingUtil's default and forward to deprecated forms that
 * pass the layout id to ViewDataBinding. The subclass supplies setModel and the located views.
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

import android.widget.Space;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the event_overview_information_item layout, with its itemBottomSpace, itemDescription, itemTitle.
 */
public abstract class EventOverviewInformationItemBinding extends ViewDataBinding {
  /**
   * A Space, so it only takes room and draws nothing.
   */
  @NonNull
  public final Space itemBottomSpace;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected BaseModel mModel;

  /**
   * Views are taken in field-name order, not their layout order; the subclass must pass them to
   * match.
   */
  protected EventOverviewInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space itemBottomSpace,
      MaterialTextView itemDescription,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottomSpace = itemBottomSpace;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; a null root leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewInformationItemBinding>inflateInternal(inflater, R.layout.event_overview_information_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the returned root to a view tree
    // itself.
    return ViewDataBinding.<EventOverviewInformationItemBinding>inflateInternal(inflater, R.layout.event_overview_information_item, null, false, component);
  }

  public static EventOverviewInformationItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewInformationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the lookup yields a binding of another type.
    return (EventOverviewInformationItemBinding)bind(component, view, R.layout.event_overview_information_item);
  }
}
