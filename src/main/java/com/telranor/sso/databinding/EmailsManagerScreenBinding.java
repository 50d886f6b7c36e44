/*
 * Gives typed access to the emails_manager_screen layout: an AppBarLayout, an add button, a
 * RecyclerView for the emails, the binding of an included info header and an AppToolbar, plus a
 * bindable BaseModel. The static inflate and bind methods create or attach the binding by passing
 * the layout's resource id to ViewDataBinding. The concrete subclass supplies the views and
 * implements setModel.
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
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class EmailsManagerScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton emailsManagerAdd;

  @NonNull
  public final RecyclerView emailsManagerEmails;

  /**
   * Holds a binding object rather than a view, so the included header's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final InfoHeaderContentBinding infoHeaderContent;

  @NonNull
  public final AppToolbar toolbar;

  @Bindable
  protected BaseModel mModel;

  /**
   * All five parts are stored once into final fields. A subclass must follow the order used here:
   * app bar, add button, list, header, toolbar.
   */
  protected EmailsManagerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton emailsManagerAdd,
      RecyclerView emailsManagerEmails, InfoHeaderContentBinding infoHeaderContent,
      AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emailsManagerAdd = emailsManagerAdd;
    this.emailsManagerEmails = emailsManagerEmails;
    this.infoHeaderContent = infoHeaderContent;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EmailsManagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailsManagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so callers choose only the parent, whether to attach, and the
    // component.
    return ViewDataBinding.<EmailsManagerScreenBinding>inflateInternal(inflater, R.layout.emails_manager_screen, root, attachToRoot, component);
  }

  @NonNull
  public static EmailsManagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailsManagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: the parent is null and attachToRoot is false, so the caller must
    // add the root view to a hierarchy.
    return ViewDataBinding.<EmailsManagerScreenBinding>inflateInternal(inflater, R.layout.emails_manager_screen, null, false, component);
  }

  public static EmailsManagerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailsManagerScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmailsManagerScreenBinding)bind(component, view, R.layout.emails_manager_screen);
  }
}
