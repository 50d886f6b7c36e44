/*
 * Abstract binding holder for the game_lineup_details_not_played layout. It exposes the action
 * image, action label, answered image and card view as final fields, along with a nullable
 * BaseModel variable. Instances come from the inflate overloads, which inflate
 * R.layout.game_lineup_details_not_played with or without a parent, or from bind on an existing
 * view. The overloads without a component use DataBindingUtil's default component, and a concrete
 * subclass implements setModel.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameLineupDetailsNotPlayedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemAction;

  @NonNull
  public final MaterialTextView itemActionLabel;

  @NonNull
  public final ShapeableImageView itemMugAnswered;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Holds whatever setModel stored; getModel returns it unchanged, and it is null before the first
   * call.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass looks up the four views and passes them in together with the root. The base
   * constructor runs first and receives the count of observed fields.
   */
  protected GameLineupDetailsNotPlayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView itemAction, MaterialTextView itemActionLabel,
      ShapeableImageView itemMugAnswered, MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAction = itemAction;
    this.itemActionLabel = itemActionLabel;
    this.itemMugAnswered = itemMugAnswered;
    this.itemParent = itemParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameLineupDetailsNotPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupDetailsNotPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<GameLineupDetailsNotPlayedBinding>inflateInternal(inflater, R.layout.game_lineup_details_not_played, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupDetailsNotPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupDetailsNotPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<GameLineupDetailsNotPlayedBinding>inflateInternal(inflater, R.layout.game_lineup_details_not_played, null, false, component);
  }

  public static GameLineupDetailsNotPlayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupDetailsNotPlayedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameLineupDetailsNotPlayedBinding)bind(component, view, R.layout.game_lineup_details_not_played);
  }
}
