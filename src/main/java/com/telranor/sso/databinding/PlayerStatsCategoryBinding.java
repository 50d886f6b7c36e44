/*
 * Base type for a stats category layout that exposes a header, a category text, an arrow image and
 * a container, plus a bindable BaseModel. Every static inflate and bind entry point resolves to
 * the layout player_stats_category, either inflating it fresh or wrapping an existing view. The
 * overloads without a component argument use DataBindingUtil's default one, and the concrete
 * subclass decides what setModel does.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class PlayerStatsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemArrow;

  @NonNull
  public final MaterialTextView itemCategory;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final LinearLayoutCompat itemHeader;

  @Bindable
  protected BaseModel mModel;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass each
   * view in the matching position.
   */
  protected PlayerStatsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemArrow, MaterialTextView itemCategory,
      LinearLayoutCompat itemContainer, LinearLayoutCompat itemHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArrow = itemArrow;
    this.itemCategory = itemCategory;
    this.itemContainer = itemContainer;
    this.itemHeader = itemHeader;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null until setModel has run.
    return mModel;
  }

  @NonNull
  public static PlayerStatsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerStatsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PlayerStatsCategoryBinding>inflateInternal(inflater, R.layout.player_stats_category, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerStatsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerStatsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<PlayerStatsCategoryBinding>inflateInternal(inflater, R.layout.player_stats_category, null, false, component);
  }

  public static PlayerStatsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerStatsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from player_stats_category.
    return (PlayerStatsCategoryBinding)bind(component, view, R.layout.player_stats_category);
  }
}
