/*
 * Base binding for the game_lineup_pick_category layout, holding its category text and item
 * container views plus the model field that a subclass fills in setModel. Every static inflate or
 * bind overload ends in inflateInternal or ViewDataBinding.bind with this layout's id.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the game_lineup_pick_category layout, with its itemCategory, itemContainer.
 */
public abstract class GameLineupPickCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemCategory;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  /**
   * Set only through the subclass's setModel; getModel returns it, and it is null before any model
   * is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected GameLineupPickCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCategory,
      LinearLayoutCompat itemContainer) {
    // The views are final and marked non-null, so callers must supply all of them at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
    this.itemContainer = itemContainer;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameLineupPickCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPickCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding is created; with attachToRoot false the root view is
    // returned unattached, taking only layout params from root.
    return ViewDataBinding.<GameLineupPickCategoryBinding>inflateInternal(inflater, R.layout.game_lineup_pick_category, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupPickCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPickCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GameLineupPickCategoryBinding>inflateInternal(inflater, R.layout.game_lineup_pick_category, null, false, component);
  }

  public static GameLineupPickCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupPickCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (GameLineupPickCategoryBinding)bind(component, view, R.layout.game_lineup_pick_category);
  }
}
