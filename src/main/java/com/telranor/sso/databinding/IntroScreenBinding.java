/*
 * Gives typed access to the intro_screen layout, which has back and next buttons, a
 * NonSwipeableViewPager and an optional BaseModel variable. Static inflate overloads build the
 * layout, and bind attaches to an existing view. The overloads without a component fill in
 * DataBindingUtil's default and forward to the overload that takes one.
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
import com.telranor.sso.gui.components.pager.NonSwipeableViewPager;
import com.google.android.material.button.MaterialButton;

public abstract class IntroScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemBack;

  @NonNull
  public final MaterialButton itemNext;

  /**
   * Typed as the app's NonSwipeableViewPager, so callers reach its own methods directly.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Bindable model; the subclass's setModel writes it, and getModel returns it or null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The two buttons share a type, so the subclass must keep this argument order to avoid swapping
   * back and next.
   */
  protected IntroScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemBack, MaterialButton itemNext, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBack = itemBack;
    this.itemNext = itemNext;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new views to root; false only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroScreenBinding>inflateInternal(inflater, R.layout.intro_screen, root, attachToRoot, component);
  }

  @NonNull
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<IntroScreenBinding>inflateInternal(inflater, R.layout.intro_screen, null, false, component);
  }

  @NonNull
  public static IntroScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an intro_screen layout.
    return (IntroScreenBinding)bind(component, view, R.layout.intro_screen);
  }
}
