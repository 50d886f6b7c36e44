/*
 * Wraps the ticket_action_button layout so callers reach its single MaterialButton as a typed
 * field and can store a BaseModel alongside it. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to a view
 * that is already inflated. The concrete subclass implements setModel, while getModel here just
 * reads the shared mModel field.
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

/**
 * Binding for the ticket_action_button layout, with its itemAction.
 */
public abstract class TicketActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemAction;

  /**
   * Only the subclass's setModel writes this field; getModel returns it as stored and starts no
   * rebind.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The layout-mapping code supplies itemAction, and the field is final, so the button reference
   * never changes for the life of the binding.
   */
  protected TicketActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAction = itemAction;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never set one get a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged; with attachToRoot false the button is inflated
    // against root's layout params but left detached.
    return ViewDataBinding.<TicketActionButtonBinding>inflateInternal(inflater, R.layout.ticket_action_button, root, attachToRoot, component);
  }

  @NonNull
  public static TicketActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<TicketActionButtonBinding>inflateInternal(inflater, R.layout.ticket_action_button, null, false, component);
  }

  public static TicketActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from ticket_action_button.
    return (TicketActionButtonBinding)bind(component, view, R.layout.ticket_action_button);
  }
}
