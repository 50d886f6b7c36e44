/*
 * Gives typed access to the single frame container of the home_custom layout and holds a model
 * variable. Every static factory ends in the library's inflateInternal or bind with that layout
 * id, which builds a concrete subclass that fills itemContainer.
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

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class HomeCustomBinding extends ViewDataBinding {
  /**
   * This frame is the layout's root view; the subclass maps it from binding slot 0.
   */
  @NonNull
  public final FrameLayout itemContainer;

  @Bindable
  protected BaseModel mModel;

  protected HomeCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Passes attachToRoot straight through with the default component; with false the caller adds
   * the returned root itself.
   */
  @NonNull
  public static HomeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCustomBinding>inflateInternal(inflater, R.layout.home_custom, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached.
   */
  @NonNull
  public static HomeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCustomBinding>inflateInternal(inflater, R.layout.home_custom, null, false, component);
  }

  /**
   * Expects a view inflated from home_custom, since the result is cast to this type.
   */
  @NonNull
  public static HomeCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCustomBinding)bind(component, view, R.layout.home_custom);
  }
}
