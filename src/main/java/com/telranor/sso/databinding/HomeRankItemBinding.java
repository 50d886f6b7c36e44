/*
 * Abstract binding for a single ranking row, R.layout.home_rank_item. It exposes six views (club
 * logo, club name, divider, position, points and a state icon) and a bindable BaseModel. Inflation
 * and lookup go through ViewDataBinding with that layout id. The overloads without a component
 * fill in DataBindingUtil's default component and call the deprecated forms. setModel is abstract
 * and is the writer the subclass must supply for mModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeRankItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemClubLogo;

  @NonNull
  public final MaterialTextView itemClubName;

  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final MaterialTextView itemPos;

  @NonNull
  public final MaterialTextView itemPts;

  @NonNull
  public final AppCompatImageView itemState;

  /**
   * Written by the subclass setModel; getModel returns the last stored value, or null.
   */
  @Bindable
  protected BaseModel mModel;

  protected HomeRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemClubLogo, MaterialTextView itemClubName,
      MaterialDivider itemDivider, MaterialTextView itemPos, MaterialTextView itemPts,
      AppCompatImageView itemState) {
    // The local field count goes to ViewDataBinding, then each view argument is kept in its final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClubLogo = itemClubLogo;
    this.itemClubName = itemClubName;
    this.itemDivider = itemDivider;
    this.itemPos = itemPos;
    this.itemPts = itemPts;
    this.itemState = itemState;
  }

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @NonNull
  public static HomeRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRankItemBinding>inflateInternal(inflater, R.layout.home_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row view.
    return ViewDataBinding.<HomeRankItemBinding>inflateInternal(inflater, R.layout.home_rank_item, null, false, component);
  }

  @NonNull
  public static HomeRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from R.layout.home_rank_item and casts it to
    // this type.
    return (HomeRankItemBinding)bind(component, view, R.layout.home_rank_item);
  }
}
