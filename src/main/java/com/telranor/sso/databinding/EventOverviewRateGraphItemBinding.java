/*
 * Gives typed access to the itemLogo and itemValue views of the event_overview_rate_graph_item
 * layout and to a nullable BaseModel variable. Static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * views through the protected constructor and implements setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewRateGraphItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemLogo;

  @NonNull
  public final MaterialTextView itemValue;

  /**
   * Last model passed to setModel, read back by getModel; null until one is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  protected EventOverviewRateGraphItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemLogo, MaterialTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLogo = itemLogo;
    this.itemValue = itemValue;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewRateGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRateGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRateGraphItemBinding>inflateInternal(inflater, R.layout.event_overview_rate_graph_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewRateGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRateGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller places the root view.
    return ViewDataBinding.<EventOverviewRateGraphItemBinding>inflateInternal(inflater, R.layout.event_overview_rate_graph_item, null, false, component);
  }

  public static EventOverviewRateGraphItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewRateGraphItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view of this layout and casts the base result to this type.
    return (EventOverviewRateGraphItemBinding)bind(component, view, R.layout.event_overview_rate_graph_item);
  }
}
