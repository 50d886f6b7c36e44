/*
 * Declares the binding type for the main_screen layout. It exposes the drawer, the content
 * container, the side-opening button, the parent card and the nested side and bottom navigation
 * bindings, together with a bindable BaseModel. All inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.main_screen, and the concrete subclass fills the fields through
 * the constructor.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class MainScreenBinding extends ViewDataBinding {

    /**
     * Set only by subclass setModel; getModel returns it unchanged.
     */
    @Bindable
    protected BaseModel mModel;

  @NonNull
  public final com.google.android.material.button.MaterialButton itemOpenSide;

  @NonNull
  public final com.google.android.material.card.MaterialCardView itemParent;

  @NonNull
  public final FrameLayout mainAppContent;

  /**
   * A child binding whose root sits inside this layout; the implementation forwards the model to
   * it and runs its bindings.
   */
  @NonNull
  public final com.telranor.sso.databinding.MainBottomNavigationBinding mainBottomNavigation;

  @NonNull
  public final DrawerLayout mainDrawerLayout;

  /**
   * Side-navigation child binding, handled the same way as the bottom one.
   */
  @NonNull
  public final com.telranor.sso.databinding.MainSideNavigationBinding mainSideNavigation;

  /**
   * Stores views and child bindings already resolved by the subclass from its slot array;
   * _localFieldCount is 3 there.
   */
  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemOpenSide, MaterialCardView itemParent, FrameLayout mainAppContent,
      MainBottomNavigationBinding mainBottomNavigation, DrawerLayout mainDrawerLayout,
      MainSideNavigationBinding mainSideNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOpenSide = itemOpenSide;
    this.itemParent = itemParent;
    this.mainAppContent = mainAppContent;
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainSideNavigation = mainSideNavigation;
  }

  /**
   * Implementations must also pass the model on to both child bindings during the next pass.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only sized against it.
    return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, R.layout.main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, R.layout.main_screen, null, false, component);
  }

  public static MainScreenBinding bind(@NonNull View view) {
    // Short form using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated main_screen view.
    return (MainScreenBinding)bind(component, view, R.layout.main_screen);
  }
}
