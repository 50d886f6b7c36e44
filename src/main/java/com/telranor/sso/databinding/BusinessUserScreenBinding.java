/*
 * Holds typed references to the views of the business_user_screen layout and the BaseModel bound
 * to them, and offers static factories that inflate that layout or attach to a view that is
 * already inflated. Every inflate and bind path ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.business_user_screen, so the object returned is whatever binding the data binding
 * library maps to that layout id. The binding logic belongs to a subclass: setModel is abstract,
 * and the shown implementation stores the model in mModel and schedules a rebind.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class BusinessUserScreenBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView businessHeader;

  /**
   * A nested binding for the included collapsed header layout rather than a plain view, so its own
   * views and model are reached through it.
   */
  @NonNull
  public final BusinessUserCollapsedBinding businessUserCollapsed;

  @NonNull
  public final MaterialTextView businessUserDescription;

  @NonNull
  public final BusinessUserExpandedBinding businessUserExpanded;

  @NonNull
  public final LinearLayoutCompat goalsContainer;

  @NonNull
  public final LinearLayoutCompat goalsParent;

  @NonNull
  public final LinearLayoutCompat parentDescription;

  @NonNull
  public final AppToolbar toolbar;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots, such as nested bindings and
   * LiveData; the shown subclass passes 3. The view arguments are stored as given, so they must
   * come from the same inflated tree as _root.
   */
  protected BusinessUserScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView businessHeader,
      BusinessUserCollapsedBinding businessUserCollapsed,
      MaterialTextView businessUserDescription, BusinessUserExpandedBinding businessUserExpanded,
      LinearLayoutCompat goalsContainer, LinearLayoutCompat goalsParent,
      LinearLayoutCompat parentDescription, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.businessHeader = businessHeader;
    this.businessUserCollapsed = businessUserCollapsed;
    this.businessUserDescription = businessUserDescription;
    this.businessUserExpanded = businessUserExpanded;
    this.goalsContainer = goalsContainer;
    this.goalsParent = goalsParent;
    this.parentDescription = parentDescription;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static BusinessUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<BusinessUserScreenBinding>inflateInternal(inflater, R.layout.business_user_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessUserScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view gets no container layout params and stays
    // detached until the caller adds it.
    return ViewDataBinding.<BusinessUserScreenBinding>inflateInternal(inflater, R.layout.business_user_screen, null, false, component);
  }

  public static BusinessUserScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessUserScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a business_user_screen inflation, because the layout id passed here
    // decides which binding is built for it before the cast.
    return (BusinessUserScreenBinding)bind(component, view, R.layout.business_user_screen);
  }
}
