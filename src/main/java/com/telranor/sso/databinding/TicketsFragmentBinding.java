/*
 * Holds typed handles to the ticket screen's views and nested layout bindings, along with the
 * bindable model. It also offers static factories that inflate the tickets_fragment layout or
 * attach to a view already inflated from it. Each inflate and bind overload without a component
 * supplies DataBindingUtil's default component and forwards to its component-taking twin, which
 * does the work through ViewDataBinding. The concrete subclass fills the final fields through the
 * constructor and implements setModel, so getModel only returns what that subclass stored.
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
import com.telranor.sso.gui.components.refresh.AppSwipeToRefresh;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TicketsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppSwipeToRefresh itemRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TicketsAccountsContentBinding ticketsAccountsContent;

  @NonNull
  public final TicketsNoDataContentBinding ticketsNoDataContent;

  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Written by the concrete setModel and read back unchanged by getModel; it is null until a model
   * is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Subclasses pass in views and nested bindings already looked up from the inflated tree. The
   * fields are final, so they stay fixed for the binding's life. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected TicketsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppSwipeToRefresh itemRefresh, RecyclerView recyclerView,
      TicketsAccountsContentBinding ticketsAccountsContent,
      TicketsNoDataContentBinding ticketsNoDataContent,
      ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemRefresh = itemRefresh;
    this.recyclerView = recyclerView;
    this.ticketsAccountsContent = ticketsAccountsContent;
    this.ticketsNoDataContent = ticketsNoDataContent;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tickets_fragment and returns its binding. When attachToRoot is false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<TicketsFragmentBinding>inflateInternal(inflater, R.layout.tickets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view comes back detached, and the caller must add it to a
    // container itself.
    return ViewDataBinding.<TicketsFragmentBinding>inflateInternal(inflater, R.layout.tickets_fragment, null, false, component);
  }

  @NonNull
  public static TicketsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from tickets_fragment; the cast relies on that layout id
    // selecting this binding type.
    return (TicketsFragmentBinding)bind(component, view, R.layout.tickets_fragment);
  }
}
