/*
 * Declares the view handles and model slot for the resell bank-details layout, plus static inflate
 * and bind entry points that return a binding for it. Every entry point resolves to the
 * ticket_option_resell_bank layout, and the overloads without a component pass DataBindingUtil's
 * default component. The four text inputs are set once by the constructor. setModel is left to the
 * subclass, which decides whether a model change triggers a rebind.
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
import com.telranor.sso.gui.components.inputview.AppTextInputEditText;

public abstract class TicketOptionResellBankBinding extends ViewDataBinding {
  @NonNull
  public final AppTextInputEditText itemBic;

  @NonNull
  public final AppTextInputEditText itemEmail;

  @NonNull
  public final AppTextInputEditText itemIban;

  @NonNull
  public final AppTextInputEditText itemName;

  /**
   * Holds the last model given to setModel; getModel returns it, and it is null until one is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected TicketOptionResellBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText itemBic, AppTextInputEditText itemEmail, AppTextInputEditText itemIban,
      AppTextInputEditText itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBic = itemBic;
    this.itemEmail = itemEmail;
    this.itemIban = itemIban;
    this.itemName = itemName;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static TicketOptionResellBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketOptionResellBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketOptionResellBankBinding>inflateInternal(inflater, R.layout.ticket_option_resell_bank, root, attachToRoot, component);
  }

  @NonNull
  public static TicketOptionResellBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketOptionResellBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<TicketOptionResellBankBinding>inflateInternal(inflater, R.layout.ticket_option_resell_bank, null, false, component);
  }

  @NonNull
  public static TicketOptionResellBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketOptionResellBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was built from this layout.
    return (TicketOptionResellBankBinding)bind(component, view, R.layout.ticket_option_resell_bank);
  }
}
