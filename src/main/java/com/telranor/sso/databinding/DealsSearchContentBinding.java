/*
 * Gives typed access to the deals_search_content layout, exposing its search input and a single
 * BaseModel variable. The static inflate and bind helpers build the binding through the data
 * binding library, and a concrete subclass applies the model to the input.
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
import com.google.android.material.textfield.TextInputEditText;

public abstract class DealsSearchContentBinding extends ViewDataBinding {
  /**
   * This is the only view exposed here; the card at the root is held privately by the concrete
   * binding.
   */
  @NonNull
  public final TextInputEditText itemSearchInput;

  /**
   * Holds the last model passed to setModel; it may be null, and getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  protected DealsSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText itemSearchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSearchInput = itemSearchInput;
  }

  /**
   * The concrete binding stores the model and schedules a rebind, so the input changes on a later
   * pass.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static DealsSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealsSearchContentBinding>inflateInternal(inflater, R.layout.deals_search_content, root, attachToRoot, component);
  }

  @NonNull
  public static DealsSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealsSearchContentBinding>inflateInternal(inflater, R.layout.deals_search_content, null, false, component);
  }

  public static DealsSearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealsSearchContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated deals_search_content layout, because the result of
    // the library lookup is cast straight to this type.
    return (DealsSearchContentBinding)bind(component, view, R.layout.deals_search_content);
  }
}
