/*
 * Declares the binding for the tickets_accounts_content layout, exposing the accounts spinner, the
 * add-email button and a bindable BaseModel. Static inflate and bind methods create instances from
 * that layout through the data binding library. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated variants.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;

public abstract class TicketsAccountsContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner ticketsAccountsSpinner;

  @NonNull
  public final MaterialButton ticketsAddEmail;

  /**
   * Kept for the generated subclass to store and announce; getModel simply returns it.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass supplies the spinner and button it found in the mapped view tree, in that order.
   */
  protected TicketsAccountsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner ticketsAccountsSpinner,
      MaterialButton ticketsAddEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketsAccountsSpinner = ticketsAccountsSpinner;
    this.ticketsAddEmail = ticketsAddEmail;
  }

  /**
   * Abstract so the generated subclass decides how storing the model triggers a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketsAccountsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsAccountsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tickets_accounts_content into the given parent, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<TicketsAccountsContentBinding>inflateInternal(inflater, R.layout.tickets_accounts_content, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsAccountsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsAccountsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, leaving the caller to place the root view.
    return ViewDataBinding.<TicketsAccountsContentBinding>inflateInternal(inflater, R.layout.tickets_accounts_content, null, false, component);
  }

  public static TicketsAccountsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsAccountsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching generated binding for a view already
    // inflated from that layout; the result is then cast back to this type.
    return (TicketsAccountsContentBinding)bind(component, view, R.layout.tickets_accounts_content);
  }
}
