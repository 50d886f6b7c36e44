/*
 * Declares the typed handle for the game item status layout, holding one AppMaterialTextView and a
 * bindable model. Its static factories either inflate the game_item_status layout, optionally into
 * a parent, or wrap a view inflated elsewhere. The component-free overloads pass the default
 * binding component on to the deprecated ones.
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;

public abstract class GameItemStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppMaterialTextView itemStatus;

  /**
   * Null until setModel stores a value; getModel returns it as is.
   */
  @Bindable
  protected BaseModel mModel;

  protected GameItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppMaterialTextView itemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the implementation passes the view it found at slot 1.
    this.itemStatus = itemStatus;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view gets root's layout parameters but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemStatusBinding>inflateInternal(inflater, R.layout.game_item_status, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<GameItemStatusBinding>inflateInternal(inflater, R.layout.game_item_status, null, false, component);
  }

  @NonNull
  public static GameItemStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id yields a GameItemStatusBinding.
    return (GameItemStatusBinding)bind(component, view, R.layout.game_item_status);
  }
}
