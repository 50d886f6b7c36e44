/*
 * Abstract binding holder for the game_lineup_item layout. It keeps references to the layout's
 * text views, image views, a RecyclerView, a FrameLayout and three included sub-layouts. Plain
 * views are exposed directly. Included layouts are exposed as their own binding objects, so code
 * can reach into them (for example itemType.itemTypeTeam1Logo) or give them their own models.
 * Instances come from the inflate overloads using R.layout.game_lineup_item or from bind on an
 * existing view. The overloads without a component fall back on DataBindingUtil's default
 * component, and a subclass implements setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameLineupItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppMaterialTextView itemMatchStatus;

  @NonNull
  public final AppMaterialTextView itemParticipants;

  @NonNull
  public final RecyclerView itemPlayers;

  /**
   * This is the binding object of an included layout, not a view; its views are reached through
   * its fields and its root through getRoot().
   */
  @NonNull
  public final GameItemPointsStatusBinding itemPointsStatus;

  @NonNull
  public final AppCompatImageView itemSponsor;

  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final ShapeableImageView itemTeam1Icon;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final ShapeableImageView itemTeam2Icon;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @NonNull
  public final FrameLayout itemTeams;

  /**
   * Included game_item_type binding: its team logos and the text colored from branding belong to
   * GameItemTypeBinding, which takes its own model through its own setModel.
   */
  @NonNull
  public final GameItemTypeBinding itemType;

  /**
   * Model for the whole row; nothing in this class passes it on to the included bindings.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Fifteen views and included bindings are received in alphabetical field order, after the base
   * constructor takes the component, the root and the observed-field count.
   */
  protected GameLineupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDate, AppMaterialTextView itemMatchStatus,
      AppMaterialTextView itemParticipants, RecyclerView itemPlayers,
      GameItemPointsStatusBinding itemPointsStatus, AppCompatImageView itemSponsor,
      GameItemStatusBinding itemStatus, ShapeableImageView itemTeam1Icon,
      MaterialTextView itemTeam1Name, MaterialTextView itemTeam1Score,
      ShapeableImageView itemTeam2Icon, MaterialTextView itemTeam2Name,
      MaterialTextView itemTeam2Score, FrameLayout itemTeams, GameItemTypeBinding itemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemMatchStatus = itemMatchStatus;
    this.itemParticipants = itemParticipants;
    this.itemPlayers = itemPlayers;
    this.itemPointsStatus = itemPointsStatus;
    this.itemSponsor = itemSponsor;
    this.itemStatus = itemStatus;
    this.itemTeam1Icon = itemTeam1Icon;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Icon = itemTeam2Icon;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
    this.itemTeams = itemTeams;
    this.itemType = itemType;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameLineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLineupItemBinding>inflateInternal(inflater, R.layout.game_lineup_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLineupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching the row, for instance inside a list adapter, is left
    // to the caller.
    return ViewDataBinding.<GameLineupItemBinding>inflateInternal(inflater, R.layout.game_lineup_item, null, false, component);
  }

  public static GameLineupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLineupItemBinding)bind(component, view, R.layout.game_lineup_item);
  }
}
