/*
 * Declares the typed view holder for the partner contacts fragment layout. It exposes the
 * RecyclerView found in that layout, keeps the bound BaseModel, and offers static factories that
 * either inflate the layout or bind an existing view. Each factory ends in a ViewDataBinding
 * helper keyed by R.layout.partner_contacts_fragment, which builds the concrete subclass. setModel
 * is left to that subclass so it can mark the model dirty and schedule a rebind.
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

public abstract class PartnerContactsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setModel and read back by getModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and the recycler view
   * arrives already located by the subclass.
   */
  protected PartnerContactsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PartnerContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerContactsFragmentBinding>inflateInternal(inflater, R.layout.partner_contacts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartnerContactsFragmentBinding>inflateInternal(inflater, R.layout.partner_contacts_fragment, null, false, component);
  }

  @NonNull
  public static PartnerContactsFragmentBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout, and casts the helper's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerContactsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartnerContactsFragmentBinding)bind(component, view, R.layout.partner_contacts_fragment);
  }
}
