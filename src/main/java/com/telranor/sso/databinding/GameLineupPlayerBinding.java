/*
 * Base binding for the game_lineup_player layout: it holds the action icon, mug image and parent
 * card views plus a model field whose setter a subclass provides. All inflate and bind overloads
 * use this layout's id through inflateInternal or ViewDataBinding.bind.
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

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the game_lineup_player layout, with its itemAction, itemMug, itemParent.
 */
public abstract class GameLineupPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemAction;

  @NonNull
  public final AppCompatImageView itemMug;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Written by the subclass's setModel and returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected BaseModel mModel;

  protected GameLineupPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemAction,
      AppCompatImageView itemMug,
      MaterialCardView itemParent) {
    // The final non-null view fields are set once here and never change for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAction = itemAction;
    this.itemMug = itemMug;
    this.itemParent = itemParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameLineupPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the new view stays unattached.
    return ViewDataBinding.<GameLineupPlayerBinding>inflateInternal(inflater, R.layout.game_lineup_player, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view has no parent layout params.
    return ViewDataBinding.<GameLineupPlayerBinding>inflateInternal(inflater, R.layout.game_lineup_player, null, false, component);
  }

  public static GameLineupPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout.
    return (GameLineupPlayerBinding)bind(component, view, R.layout.game_lineup_player);
  }
}
