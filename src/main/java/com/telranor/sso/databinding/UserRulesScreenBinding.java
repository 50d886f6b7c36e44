/*
 * Inflates or binds the user rules screen layout and exposes its item container, its included
 * toolbar and the model that drives them. Each overload without a component argument passes the
 * default data binding component to its deprecated sibling, and that sibling does the work with
 * R.layout.user_rules_screen. The model is stored by the subclass's setModel and read back by
 * getModel.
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

public abstract class UserRulesScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final ToolbarAppBinding toolbarApp;

  /**
   * Holds the last model passed to setModel; it stays null until one is set, and getModel returns
   * it as is.
   */
  @Bindable
  protected BaseModel mModel;

  protected UserRulesScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.toolbarApp = toolbarApp;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static UserRulesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRulesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; when attachToRoot is
    // true the new view is also added to root.
    return ViewDataBinding.<UserRulesScreenBinding>inflateInternal(inflater, R.layout.user_rules_screen, root, attachToRoot, component);
  }

  @NonNull
  public static UserRulesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRulesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is attached nowhere, so the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<UserRulesScreenBinding>inflateInternal(inflater, R.layout.user_rules_screen, null, false, component);
  }

  @NonNull
  public static UserRulesScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRulesScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_rules_screen layout; the cast narrows the general
    // binding that the base method returns.
    return (UserRulesScreenBinding)bind(component, view, R.layout.user_rules_screen);
  }
}
