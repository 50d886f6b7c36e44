/*
 * Gives the photos layout's binding a public itemContainer and a nullable model, with static
 * inflate and bind helpers tied to event_overview_photos. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. A subclass implements
 * setModel.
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

/**
 * Binding for the event_overview_photos layout, with its itemContainer.
 */
public abstract class EventOverviewPhotosBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once from the view the subclass maps to item_container.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @Bindable
  protected BaseModel mModel;

  protected EventOverviewPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the fixed layout id and the parent. attachToRoot decides whether
    // the new root is added to that parent.
    return ViewDataBinding.<EventOverviewPhotosBinding>inflateInternal(inflater, R.layout.event_overview_photos, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached tree that the caller must add to a parent itself.
    return ViewDataBinding.<EventOverviewPhotosBinding>inflateInternal(inflater, R.layout.event_overview_photos, null, false, component);
  }

  public static EventOverviewPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view, using the layout id.
    return (EventOverviewPhotosBinding)bind(component, view, R.layout.event_overview_photos);
  }
}
