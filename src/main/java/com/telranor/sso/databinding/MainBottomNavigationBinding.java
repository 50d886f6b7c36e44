/*
 * Declares the binding type for the main_bottom_navigation layout: the BottomNavigation view plus
 * a bindable BaseModel. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.main_bottom_navigation, and the framework
 * returns the concrete subclass. Subclasses supply setModel.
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
import com.telranor.sso.gui.components.navigation.BottomNavigation;

public abstract class MainBottomNavigationBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setModel; getModel returns it as is, and it may be null.
     */
    @Bindable
    protected BaseModel mModel;

  @NonNull
  public final com.telranor.sso.gui.components.navigation.BottomNavigation bottomNavigation;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 2.
   */
  protected MainBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigation bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next pass rather than at once.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MainBottomNavigationBinding>inflateInternal(inflater, R.layout.main_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<MainBottomNavigationBinding>inflateInternal(inflater, R.layout.main_bottom_navigation, null, false, component);
  }

  public static MainBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from main_bottom_navigation instead of inflating a new one.
    return (MainBottomNavigationBinding)bind(component, view, R.layout.main_bottom_navigation);
  }
}
