/*
 * Holds typed references to the views of the game_lineup_screen layout, plus nested bindings for
 * its included toolbar and status layouts and the BaseModel the screen shows. The static inflate
 * and bind methods go through ViewDataBinding, which returns the concrete binding class for
 * R.layout.game_lineup_screen. That subclass implements setModel and writes to the views. Callers
 * inflate or bind first and then call setModel, so the branding colour and the nested models are
 * applied on the next rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameLineupScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout generalScreenActionBar;

  @NonNull
  public final AppCompatImageView itemGameChampionship;

  @NonNull
  public final AppMaterialTextView itemGameStatus;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final AppMaterialTextView itemParticipants;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final AppCompatImageView itemSponsor;

  /**
   * Nested binding for the included status layout; the subclass forwards the model to it and runs
   * its bindings together with its own.
   */
  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included branded toolbar; it receives the same model as this binding.
   */
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  @Bindable
  protected BaseModel mModel;

  /**
   * Every view arrives already resolved by the subclass from its mapped view array;
   * _localFieldCount is the number of observable slots the subclass tracks, 3 for this layout.
   */
  protected GameLineupScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout generalScreenActionBar, AppCompatImageView itemGameChampionship,
      AppMaterialTextView itemGameStatus, MaterialTextView itemInfo,
      AppMaterialTextView itemParticipants, AppCompatImageView itemPartner,
      AppCompatImageView itemSponsor, GameItemStatusBinding itemStatus,
      MaterialTextView itemTeam1Name, MaterialTextView itemTeam1Score,
      MaterialTextView itemTeam2Name, MaterialTextView itemTeam2Score, RecyclerView recyclerView,
      ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalScreenActionBar = generalScreenActionBar;
    this.itemGameChampionship = itemGameChampionship;
    this.itemGameStatus = itemGameStatus;
    this.itemInfo = itemInfo;
    this.itemParticipants = itemParticipants;
    this.itemPartner = itemPartner;
    this.itemSponsor = itemSponsor;
    this.itemStatus = itemStatus;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
    this.recyclerView = recyclerView;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Returns exactly what was last passed to setModel, or null if setModel was never called.
    return mModel;
  }

  @NonNull
  public static GameLineupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; when attachToRoot is true the inflated
    // tree is added to root.
    return ViewDataBinding.<GameLineupScreenBinding>inflateInternal(inflater, R.layout.game_lineup_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GameLineupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLineupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<GameLineupScreenBinding>inflateInternal(inflater, R.layout.game_lineup_screen, null, false, component);
  }

  public static GameLineupScreenBinding bind(@NonNull View view) {
    // Only for a view that was already inflated from game_lineup_screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLineupScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to game_lineup_screen.
    return (GameLineupScreenBinding)bind(component, view, R.layout.game_lineup_screen);
  }
}
