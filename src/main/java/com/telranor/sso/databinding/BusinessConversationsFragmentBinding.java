/*
 * Declares the binding type for the business conversations fragment layout. It exposes an app bar,
 * a recycler view and three included bindings: notifications content, search content and a branded
 * toolbar. It also holds one bindable BaseModel. Static inflate and bind methods create or attach
 * an instance for that layout, and setModel is left to the subclass.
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

public abstract class BusinessConversationsFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * These fields are bindings of included layouts rather than views, so each carries its own root
   * and its own rebind cycle.
   */
  @NonNull
  public final com.telranor.sso.databinding.BusinessNotificationsContentBinding businessNotificationsContent;

  @NonNull
  public final com.telranor.sso.databinding.BusinessSearchContentBinding businessSearchContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.telranor.sso.databinding.ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Stored by the subclass's setModel and returned as-is by getModel.
   */
  @Bindable
  protected com.telranor.sso.gui.base.model.BaseModel mModel;

  /**
   * Each argument is assigned once to its final field, after the superclass constructor has sized
   * the observed-field table from _localFieldCount.
   */
  protected BusinessConversationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.telranor.sso.databinding.BusinessNotificationsContentBinding businessNotificationsContent,
      com.telranor.sso.databinding.BusinessSearchContentBinding businessSearchContent,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.telranor.sso.databinding.ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.businessNotificationsContent = businessNotificationsContent;
    this.businessSearchContent = businessSearchContent;
    this.recyclerView = recyclerView;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

  @Nullable
  public com.telranor.sso.gui.base.model.BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout under root, attaching it only when attachToRoot is true, and
    // returns the binding for that layout.
    return ViewDataBinding.<BusinessConversationsFragmentBinding>inflateInternal(inflater, com.telranor.sso.R.layout.business_conversations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<BusinessConversationsFragmentBinding>inflateInternal(inflater, com.telranor.sso.R.layout.business_conversations_fragment, null, false, component);
  }

  @NonNull
  public static BusinessConversationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessConversationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if that view came from the fragment
    // layout.
    return (BusinessConversationsFragmentBinding)bind(component, view, com.telranor.sso.R.layout.business_conversations_fragment);
  }
}
