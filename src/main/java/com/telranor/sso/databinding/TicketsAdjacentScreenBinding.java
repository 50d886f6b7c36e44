/*
 * Wraps the tickets_adjacent_screen layout and exposes a FrameLayout content area together with
 * the binding of an included branded toolbar, plus an optional BaseModel. Callers create the view
 * tree with the static inflate overloads, or use bind to attach to an already inflated view; every
 * path ends in the ViewDataBinding machinery with this layout's id. The concrete subclass
 * implements setModel, while getModel reads the shared field.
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

import android.widget.FrameLayout;

/**
 * Binding for the tickets_adjacent_screen layout, with its generalContent, toolbarAppBranded.
 */
public abstract class TicketsAdjacentScreenBinding extends ViewDataBinding {
  /**
   * A plain container the caller fills with content views; nothing here adds children to it.
   */
  @NonNull
  public final FrameLayout generalContent;

  /**
   * A nested binding, not a view; its root is the included branded toolbar layout.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  @Bindable
  protected BaseModel mModel;

  /**
   * Both arguments come from the mapped bindings array; the included layout must already be bound
   * as a ToolbarAppBrandedBinding.
   */
  protected TicketsAdjacentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout generalContent,
      ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalContent = generalContent;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketsAdjacentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsAdjacentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged; a null root requires attachToRoot to be
    // false.
    return ViewDataBinding.<TicketsAdjacentScreenBinding>inflateInternal(inflater, R.layout.tickets_adjacent_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsAdjacentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsAdjacentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return ViewDataBinding.<TicketsAdjacentScreenBinding>inflateInternal(inflater, R.layout.tickets_adjacent_screen, null, false, component);
  }

  public static TicketsAdjacentScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsAdjacentScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from tickets_adjacent_screen.
    return (TicketsAdjacentScreenBinding)bind(component, view, R.layout.tickets_adjacent_screen);
  }
}
