/*
 * Declares the binding surface of the MVP player row layout: five view fields, a bindable
 * BaseModel, and static inflate and bind factories. The factories resolve to game_mvp_player_item.
 * A subclass supplies setModel and fills the views through the protected constructor. The MVP item
 * binding holds one of these as an included child.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameMvpPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialCardView itemParentImage;

  @NonNull
  public final MaterialTextView itemVotes;

  /**
   * Written by the subclass's setModel and returned by getModel; null until set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Views are passed in already resolved, and _localFieldCount is forwarded to the base class.
   */
  protected GameMvpPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider itemDivider, AppCompatImageView itemImage, MaterialTextView itemName,
      MaterialCardView itemParentImage, MaterialTextView itemVotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemParentImage = itemParentImage;
    this.itemVotes = itemVotes;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameMvpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates game_mvp_player_item with the given component. When attachToRoot is true the view
    // is added to root.
    return ViewDataBinding.<GameMvpPlayerItemBinding>inflateInternal(inflater, R.layout.game_mvp_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameMvpPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<GameMvpPlayerItemBinding>inflateInternal(inflater, R.layout.game_mvp_player_item, null, false, component);
  }

  public static GameMvpPlayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameMvpPlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from game_mvp_player_item; the result is cast to this type.
    return (GameMvpPlayerItemBinding)bind(component, view, R.layout.game_mvp_player_item);
  }
}
