/*
 * Gives typed access to the partners_fragment layout: a LinearLayoutCompat item container, the
 * binding of the included branded toolbar, and a bindable BaseModel in mModel. As in the other
 * bindings, each short inflate or bind overload adds the default component and calls its long
 * counterpart, which passes R.layout.partners_fragment to ViewDataBinding. Keeping the toolbar as
 * a binding rather than a plain view lets the subclass push the model into it and run its bindings
 * together with this one.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class PartnersFragmentBinding extends ViewDataBinding {
  /**
   * The container the fragment fills, found by its id.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  /**
   * A nested binding, not a view; the subclass drives its rebinds.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  @Bindable
  protected BaseModel mModel;

  /**
   * The toolbar binding is created before this constructor runs and is passed in ready.
   */
  protected PartnersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  /**
   * The subclass implements this and also propagates the model to the included layouts.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PartnersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the whole tree, including the toolbar layout.
    return ViewDataBinding.<PartnersFragmentBinding>inflateInternal(inflater, R.layout.partners_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PartnersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached default-component shortcut.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root, not attached.
    return ViewDataBinding.<PartnersFragmentBinding>inflateInternal(inflater, R.layout.partners_fragment, null, false, component);
  }

  public static PartnersFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails to cast if the view was inflated from a different layout.
    return (PartnersFragmentBinding)bind(component, view, R.layout.partners_fragment);
  }
}
