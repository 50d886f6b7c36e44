/*
 * Holds typed references to the views of the game_prediction_screen layout, including three nested
 * bindings: an app-branded toolbar, a game status block and the five-game last-graph content.
 * Around them sit two team cards, each with a name, a dash image and an editable score; read-only
 * team names and scores; three right-side groups, each a bar, a dash image and an info text; and
 * cancel, confirm and edit cards inside one action container. The static inflate and bind
 * overloads go through ViewDataBinding with this layout's id, and the model sits in mModel behind
 * the abstract setModel.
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class GamePredictionScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout generalScreenActionBar;

  @NonNull
  public final LinearLayoutCompat itemActionsParent;

  @NonNull
  public final MaterialCardView itemCancel;

  @NonNull
  public final MaterialCardView itemConfirm;

  @NonNull
  public final MaterialCardView itemEdit;

  @NonNull
  public final AppCompatImageView itemGameChampionship;

  @NonNull
  public final AppMaterialTextView itemGameStatus;

  /**
   * A nested binding rather than a view: the graph's own views are reached through its fields,
   * such as itemGraph.itemGame3Score, and its model goes through its own setModel.
   */
  @NonNull
  public final GamePredictionLastGraphContentBinding itemGraph;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final AppMaterialTextView itemParticipants;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final RoundRectView itemRightScoreBar;

  @NonNull
  public final AppCompatImageView itemRightScoreDash;

  @NonNull
  public final AppMaterialTextView itemRightScoreInfo;

  @NonNull
  public final RoundRectView itemRightSpreadBar;

  @NonNull
  public final AppCompatImageView itemRightSpreadDash;

  @NonNull
  public final AppMaterialTextView itemRightSpreadInfo;

  @NonNull
  public final RoundRectView itemRightWinnerBar;

  @NonNull
  public final AppCompatImageView itemRightWinnerDash;

  @NonNull
  public final AppMaterialTextView itemRightWinnerInfo;

  @NonNull
  public final AppCompatImageView itemSponsor;

  /**
   * Nested binding for an included status layout, passed in already built like itemGraph and
   * toolbarAppBranded.
   */
  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final MaterialCardView itemTapTeam1;

  @NonNull
  public final AppCompatImageView itemTapTeam1Dash;

  @NonNull
  public final MaterialTextView itemTapTeam1Name;

  /**
   * A TextInputEditText, unlike the MaterialTextView scores further down, so this field and
   * itemTapTeam2Score accept typed input.
   */
  @NonNull
  public final TextInputEditText itemTapTeam1Score;

  @NonNull
  public final MaterialCardView itemTapTeam2;

  @NonNull
  public final AppCompatImageView itemTapTeam2Dash;

  @NonNull
  public final MaterialTextView itemTapTeam2Name;

  @NonNull
  public final TextInputEditText itemTapTeam2Score;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Exposed read-only through getModel; only the subclass's setModel decides what is stored.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Order matters: the parameters run alphabetically by field name, and a subclass must pass its
   * mapped views in the same order, because many share a type and a swapped pair would compile
   * unnoticed.
   */
  protected GamePredictionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout generalScreenActionBar,
      LinearLayoutCompat itemActionsParent, MaterialCardView itemCancel,
      MaterialCardView itemConfirm, MaterialCardView itemEdit, AppCompatImageView itemGameChampionship,
      AppMaterialTextView itemGameStatus, GamePredictionLastGraphContentBinding itemGraph,
      MaterialTextView itemInfo, AppMaterialTextView itemParticipants,
      AppCompatImageView itemPartner, RoundRectView itemRightScoreBar,
      AppCompatImageView itemRightScoreDash, AppMaterialTextView itemRightScoreInfo,
      RoundRectView itemRightSpreadBar, AppCompatImageView itemRightSpreadDash,
      AppMaterialTextView itemRightSpreadInfo, RoundRectView itemRightWinnerBar,
      AppCompatImageView itemRightWinnerDash, AppMaterialTextView itemRightWinnerInfo,
      AppCompatImageView itemSponsor, GameItemStatusBinding itemStatus, MaterialCardView itemTapTeam1,
      AppCompatImageView itemTapTeam1Dash, MaterialTextView itemTapTeam1Name,
      TextInputEditText itemTapTeam1Score, MaterialCardView itemTapTeam2,
      AppCompatImageView itemTapTeam2Dash, MaterialTextView itemTapTeam2Name,
      TextInputEditText itemTapTeam2Score, MaterialTextView itemTeam1Name,
      MaterialTextView itemTeam1Score, MaterialTextView itemTeam2Name,
      MaterialTextView itemTeam2Score, ToolbarAppBrandedBinding toolbarAppBranded) {
    // _localFieldCount is forwarded untouched to size the base class's tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.generalScreenActionBar = generalScreenActionBar;
    this.itemActionsParent = itemActionsParent;
    this.itemCancel = itemCancel;
    this.itemConfirm = itemConfirm;
    this.itemEdit = itemEdit;
    this.itemGameChampionship = itemGameChampionship;
    this.itemGameStatus = itemGameStatus;
    // Stored as given; nested bindings exist before this constructor runs and are not re-created
    // here.
    this.itemGraph = itemGraph;
    this.itemInfo = itemInfo;
    this.itemParticipants = itemParticipants;
    this.itemPartner = itemPartner;
    this.itemRightScoreBar = itemRightScoreBar;
    this.itemRightScoreDash = itemRightScoreDash;
    this.itemRightScoreInfo = itemRightScoreInfo;
    this.itemRightSpreadBar = itemRightSpreadBar;
    this.itemRightSpreadDash = itemRightSpreadDash;
    this.itemRightSpreadInfo = itemRightSpreadInfo;
    this.itemRightWinnerBar = itemRightWinnerBar;
    this.itemRightWinnerDash = itemRightWinnerDash;
    this.itemRightWinnerInfo = itemRightWinnerInfo;
    this.itemSponsor = itemSponsor;
    this.itemStatus = itemStatus;
    this.itemTapTeam1 = itemTapTeam1;
    this.itemTapTeam1Dash = itemTapTeam1Dash;
    this.itemTapTeam1Name = itemTapTeam1Name;
    this.itemTapTeam1Score = itemTapTeam1Score;
    this.itemTapTeam2 = itemTapTeam2;
    this.itemTapTeam2Dash = itemTapTeam2Dash;
    this.itemTapTeam2Name = itemTapTeam2Name;
    this.itemTapTeam2Score = itemTapTeam2Score;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  /**
   * Implemented by the concrete subclass; getModel reads back whatever it stores in mModel.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GamePredictionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so ordinary callers never need the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePredictionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates game_prediction_screen and returns the binding built for it, cast to this type; its
    // nested bindings are already set by the time it is returned.
    return ViewDataBinding.<GamePredictionScreenBinding>inflateInternal(inflater, R.layout.game_prediction_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GamePredictionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePredictionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<GamePredictionScreenBinding>inflateInternal(inflater, R.layout.game_prediction_screen, null, false, component);
  }

  public static GamePredictionScreenBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePredictionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from game_prediction_screen, because the
    // layout id passed decides which binding class is built.
    return (GamePredictionScreenBinding)bind(component, view, R.layout.game_prediction_screen);
  }
}
