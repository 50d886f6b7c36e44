/*
 * Wraps the ticket_adjacent_screen layout and exposes a TabLayout, a ViewPager2 and the binding of
 * an included toolbar, so callers can wire tabs and pages without looking views up. It also keeps
 * an optional BaseModel that the subclass passes on to the toolbar. Instances come from the static
 * inflate overloads, which inflate this layout, or from bind, which attaches to an existing view.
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

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the ticket_adjacent_screen layout, with its tabLayout, toolbarApp, viewPager.
 */
public abstract class TicketAdjacentScreenBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding object, not a view; its root is the included toolbar layout.
   */
  @NonNull
  public final ToolbarAppBinding toolbarApp;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set only through the subclass's setModel, which also marks it dirty so the next pass can pass
   * it on to toolbarApp.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * All three arguments come from the mapped bindings array; toolbarApp must already be a
   * ToolbarAppBinding at that point.
   */
  protected TicketAdjacentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ToolbarAppBinding toolbarApp,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarApp = toolbarApp;
    this.viewPager = viewPager;
  }

  /**
   * Implementations both store the model and schedule a rebind that passes it on to the toolbar
   * binding.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketAdjacentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketAdjacentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, so the returned object is
    // this type.
    return ViewDataBinding.<TicketAdjacentScreenBinding>inflateInternal(inflater, R.layout.ticket_adjacent_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TicketAdjacentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketAdjacentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment; the caller decides where the root view goes.
    return ViewDataBinding.<TicketAdjacentScreenBinding>inflateInternal(inflater, R.layout.ticket_adjacent_screen, null, false, component);
  }

  public static TicketAdjacentScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketAdjacentScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from ticket_adjacent_screen.
    return (TicketAdjacentScreenBinding)bind(component, view, R.layout.ticket_adjacent_screen);
  }
}
