/*
 * Gives typed access to the views of the game_poll_screen layout and holds a BaseModel for them.
 * Those views include two nested bindings, for the branded toolbar and for the status, a pair of
 * team images inside a frame, and a RecyclerView. setModel is abstract, so a subclass decides how
 * the model reaches those views. The inflate methods build the tree from
 * R.layout.game_poll_screen, and the bind methods wrap an existing root. In both cases the library
 * chooses the concrete subclass, whose constructor supplies each final field once.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GamePollScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout generalScreenActionBar;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppMaterialTextView itemParticipants;

  @NonNull
  public final AppMaterialTextView itemParticipatePoints;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final AppCompatImageView itemSponsor;

  /**
   * Nested binding for the included status layout; it owns its own views and model.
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
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included toolbar layout; it is a binding object rather than a view.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Null until setModel is first called on the concrete subclass.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * All fields are assigned here from views the subclass has already found. _localFieldCount
   * reserves the observable slots that subclass uses.
   */
  protected GamePollScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout generalScreenActionBar, MaterialTextView itemDate, AppCompatImageView itemImage,
      AppMaterialTextView itemParticipants, AppMaterialTextView itemParticipatePoints,
      AppCompatImageView itemPartner, AppCompatImageView itemSponsor,
      GameItemStatusBinding itemStatus, ShapeableImageView itemTeam1,
      ShapeableImageView itemTeam2, FrameLayout itemTeams, MaterialTextView itemTitle,
      RecyclerView recyclerView, ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalScreenActionBar = generalScreenActionBar;
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemParticipants = itemParticipants;
    this.itemParticipatePoints = itemParticipatePoints;
    this.itemPartner = itemPartner;
    this.itemSponsor = itemSponsor;
    this.itemStatus = itemStatus;
    this.itemTeam1 = itemTeam1;
    this.itemTeam2 = itemTeam2;
    this.itemTeams = itemTeams;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @NonNull
  public static GamePollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<GamePollScreenBinding>inflateInternal(inflater, R.layout.game_poll_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to the view hierarchy.
    return ViewDataBinding.<GamePollScreenBinding>inflateInternal(inflater, R.layout.game_poll_screen, null, false, component);
  }

  /**
   * view must be the root of an inflated game_poll_screen layout.
   */
  public static GamePollScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the result is a
    // GamePollScreenBinding.
    return (GamePollScreenBinding)bind(component, view, R.layout.game_poll_screen);
  }
}
