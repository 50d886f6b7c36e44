/*
 * Exposes typed references to the business users list screen: its app bar, the included search and
 * branded toolbar bindings and the RecyclerView, plus the BaseModel they share. The static inflate
 * and bind methods all resolve to the business_users_fragment layout id, so the object returned is
 * whatever binding the data binding library maps to that layout. setModel is left to the subclass,
 * which stores the model in mModel and passes it on to the nested bindings.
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
import com.google.android.material.appbar.AppBarLayout;

public abstract class BusinessUsersFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding for the included search layout rather than a plain view.
   */
  @NonNull
  public final BusinessSearchContentBinding businessSearchContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots; the shown subclass passes 3.
   */
  protected BusinessUsersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      BusinessSearchContentBinding businessSearchContent, RecyclerView recyclerView,
      ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.businessSearchContent = businessSearchContent;
    this.recyclerView = recyclerView;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, or whether root only
    // supplies layout params.
    return ViewDataBinding.<BusinessUsersFragmentBinding>inflateInternal(inflater, R.layout.business_users_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessUsersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves it to the caller to attach the returned root view.
    return ViewDataBinding.<BusinessUsersFragmentBinding>inflateInternal(inflater, R.layout.business_users_fragment, null, false, component);
  }

  public static BusinessUsersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessUsersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a business_users_fragment inflation, since that layout id picks the
    // binding built for it before the cast.
    return (BusinessUsersFragmentBinding)bind(component, view, R.layout.business_users_fragment);
  }
}
