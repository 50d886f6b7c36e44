/*
 * Typed holder for the views of the ticket_banking_screen layout: an add button, a recycler view,
 * a nested scroll view and the binding of an included toolbar, plus a bindable BaseModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, so callers get back a concrete subclass picked by the data-binding runtime. setModel
 * is abstract, and the subclass decides how a new model marks views for refresh.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;

public abstract class TicketBankingScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemAdd;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final NestedScrollView itemScroll;

  /**
   * This is the included layout's binding, not a view, so a subclass can pass the model and
   * lifecycle owner down to it.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * getModel reads this field, and the subclass reads it when it recomputes bindings.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding may listen on;
   * the views arrive already resolved from the inflated tree.
   */
  protected TicketBankingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemAdd, RecyclerView itemRecyclerView, NestedScrollView itemScroll,
      ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdd = itemAdd;
    this.itemRecyclerView = itemRecyclerView;
    this.itemScroll = itemScroll;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketBankingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketBankingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root it stays
    // detached.
    return ViewDataBinding.<TicketBankingScreenBinding>inflateInternal(inflater, R.layout.ticket_banking_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TicketBankingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketBankingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached, so the root's XML layout params are not
    // resolved against any parent.
    return ViewDataBinding.<TicketBankingScreenBinding>inflateInternal(inflater, R.layout.ticket_banking_screen, null, false, component);
  }

  public static TicketBankingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketBankingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated ticket_banking_screen layout, since the
    // result is cast to this type.
    return (TicketBankingScreenBinding)bind(component, view, R.layout.ticket_banking_screen);
  }
}
