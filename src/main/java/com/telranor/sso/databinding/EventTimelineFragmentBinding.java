/*
 * Declares the binding for the event_timeline_fragment layout. It holds a no-data component and a
 * RecyclerView handed in by the subclass, a bindable model with an abstract setter and a getter,
 * and static inflate and bind factories. Overloads without a component use DataBindingUtil's
 * default and delegate to the version that passes the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.nodata.AppNoDataContent;

public abstract class EventTimelineFragmentBinding extends ViewDataBinding {
  /**
   * The app's own no-data view, stored as the view itself rather than as an included binding.
   */
  @NonNull
  public final AppNoDataContent noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setModel; may be null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected EventTimelineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppNoDataContent noData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventTimelineFragmentBinding>inflateInternal(inflater, R.layout.event_timeline_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<EventTimelineFragmentBinding>inflateInternal(inflater, R.layout.event_timeline_fragment, null, false, component);
  }

  public static EventTimelineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventTimelineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an event_timeline_fragment layout; the result is cast to this
    // type.
    return (EventTimelineFragmentBinding)bind(component, view, R.layout.event_timeline_fragment);
  }
}
