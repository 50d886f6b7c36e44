/*
 * Abstract binding holder for game_lineup_details_played. It exposes the mug image, answered
 * image, name text and the card around the name as final fields, plus a nullable BaseModel
 * variable that a subclass sets through setModel. Instances are built by the inflate overloads
 * from R.layout.game_lineup_details_played or by bind on an existing view. The overloads without a
 * component fall back on DataBindingUtil's default component.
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

public abstract class GameLineupDetailsPlayedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemMug;

  @NonNull
  public final ShapeableImageView itemMugAnswered;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialCardView itemNameParent;

  /**
   * Last value handed to setModel; it is null until the first call, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive already looked up by the subclass. The superclass call comes first and
   * receives the component, the root and the number of observed fields.
   */
  protected GameLineupDetailsPlayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView itemMug, ShapeableImageView itemMugAnswered,
      MaterialTextView itemName, MaterialCardView itemNameParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMug = itemMug;
    this.itemMugAnswered = itemMugAnswered;
    this.itemName = itemName;
    this.itemNameParent = itemNameParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameLineupDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<GameLineupDetailsPlayedBinding>inflateInternal(inflater, R.layout.game_lineup_details_played, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupDetailsPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLineupDetailsPlayedBinding>inflateInternal(inflater, R.layout.game_lineup_details_played, null, false, component);
  }

  /**
   * Wraps a view already inflated from game_lineup_details_played, passing the default component
   * to the two-argument form.
   */
  public static GameLineupDetailsPlayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupDetailsPlayedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameLineupDetailsPlayedBinding)bind(component, view, R.layout.game_lineup_details_played);
  }
}
