/*
 * Declares the typed view references and the bindable model for the game_mvp_screen layout, and
 * the static entry points that inflate that layout or attach to an existing view. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.game_mvp_screen; the overloads
 * without a parent pass null and attachToRoot false. The bind methods wrap a view that already
 * exists. A subclass supplies setModel and the binding logic, and every view field is final and
 * set once by the constructor.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameMvpScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout generalScreenActionBar;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final ConstraintLayout itemParentHeader;

  @NonNull
  public final AppMaterialTextView itemParticipants;

  @NonNull
  public final AppMaterialTextView itemParticipatePoints;

  @NonNull
  public final AppCompatImageView itemSponsor;

  @NonNull
  public final MaterialTextView itemStatement;

  /**
   * itemStatus and toolbarAppBranded are nested bindings for included layouts, not plain views;
   * their own views are reached through them.
   */
  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final ShapeableImageView itemTeam1;

  @NonNull
  public final ShapeableImageView itemTeam2;

  @NonNull
  public final FrameLayout itemTeams;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final MaterialTextView itemVotes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Holds the model that a subclass setModel stores; it may be null, and getModel returns it as
   * is.
   */
  @Bindable
  protected BaseModel mModel;

  protected GameMvpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout generalScreenActionBar, MaterialTextView itemDate, AppCompatImageView itemImage,
      ConstraintLayout itemParentHeader, AppMaterialTextView itemParticipants,
      AppMaterialTextView itemParticipatePoints, AppCompatImageView itemSponsor,
      MaterialTextView itemStatement, GameItemStatusBinding itemStatus,
      ShapeableImageView itemTeam1, ShapeableImageView itemTeam2, FrameLayout itemTeams,
      MaterialTextView itemTitle, MaterialTextView itemVotes, RecyclerView recyclerView,
      ToolbarAppBrandedBinding toolbarAppBranded) {
    // _localFieldCount tells the base class how many observed fields a subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.generalScreenActionBar = generalScreenActionBar;
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemParentHeader = itemParentHeader;
    this.itemParticipants = itemParticipants;
    this.itemParticipatePoints = itemParticipatePoints;
    this.itemSponsor = itemSponsor;
    this.itemStatement = itemStatement;
    this.itemStatus = itemStatus;
    this.itemTeam1 = itemTeam1;
    this.itemTeam2 = itemTeam2;
    this.itemTeams = itemTeams;
    this.itemTitle = itemTitle;
    this.itemVotes = itemVotes;
    this.recyclerView = recyclerView;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameMvpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is only used for
    // layout parameters, following LayoutInflater rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.game_mvp_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GameMvpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<GameMvpScreenBinding>inflateInternal(inflater, R.layout.game_mvp_screen, null, false, component);
  }

  public static GameMvpScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameMvpScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is game_mvp_screen, and casts the result to this type.
    return (GameMvpScreenBinding)bind(component, view, R.layout.game_mvp_screen);
  }
}
