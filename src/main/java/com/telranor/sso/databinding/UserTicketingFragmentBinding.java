/*
 * Exposes the views of the ticketing fragment layout (two LinearLayoutCompat containers and a
 * MaterialButton) as typed final fields, and holds the BaseModel that a concrete subclass
 * receives. Instances come from an inflate overload, which inflates
 * R.layout.user_ticketing_fragment, or from bind on a view already inflated from that layout.
 * Shorter overloads pass DataBindingUtil's default component to the longer ones. setModel is
 * abstract; getModel reads the mModel field that the subclass writes.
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
import com.google.android.material.button.MaterialButton;

public abstract class UserTicketingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final LinearLayoutCompat itemGroupParent;

  @NonNull
  public final MaterialButton itemMyGroup;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount reserves observable slots in the base class; the three views arrive already
   * located in the inflated tree.
   */
  protected UserTicketingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemContainer,
      LinearLayoutCompat itemGroupParent, MaterialButton itemMyGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemGroupParent = itemGroupParent;
    this.itemMyGroup = itemMyGroup;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static UserTicketingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserTicketingFragmentBinding>inflateInternal(inflater, R.layout.user_ticketing_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so no parent-derived layout parameters apply.
   */
  @NonNull
  public static UserTicketingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTicketingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserTicketingFragmentBinding>inflateInternal(inflater, R.layout.user_ticketing_fragment, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout; the result is cast to this type.
   */
  public static UserTicketingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserTicketingFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserTicketingFragmentBinding)bind(bindingComponent, view, R.layout.user_ticketing_fragment);
  }
}
