/*
 * Declares the binding contract for the game_prediction_item layout. It exposes final references
 * to the date, info, match-status and participants texts, and to two team rows with icon, name and
 * score. It also exposes two tappable team cards with name, score and dash, and a teams frame.
 * Four nested bindings cover the included type, bottom-content, points-status and status layouts.
 * The static inflate and bind factories resolve the layout through ViewDataBinding, and the
 * concrete subclass's setModel routes one BaseModel to this layout and every nested binding.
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

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GamePredictionItemBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom-content layout; the concrete subclass passes the model to it
   * and runs its bindings after its own.
   */
  @NonNull
  public final GamePredictionBottomContentBinding itemBottom;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final AppMaterialTextView itemMatchStatus;

  @NonNull
  public final AppMaterialTextView itemParticipants;

  /**
   * Nested binding of an included layout; the subclass watches it as an observed local field, so
   * its changes mark this binding dirty.
   */
  @NonNull
  public final GameItemPointsStatusBinding itemPointsStatus;

  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final MaterialCardView itemTapTeam1;

  @NonNull
  public final AppCompatImageView itemTapTeam1Dash;

  @NonNull
  public final MaterialTextView itemTapTeam1Name;

  @NonNull
  public final AppMaterialTextView itemTapTeam1Score;

  @NonNull
  public final MaterialCardView itemTapTeam2;

  @NonNull
  public final AppCompatImageView itemTapTeam2Dash;

  @NonNull
  public final MaterialTextView itemTapTeam2Name;

  @NonNull
  public final AppMaterialTextView itemTapTeam2Score;

  /**
   * Icon and text views of the team rows carry no bound expressions in the subclass; callers fill
   * them directly through these fields.
   */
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

  @NonNull
  public final GameItemTypeBinding itemType;

  /**
   * Holds the model last passed to setModel; the subclass gives this same instance to each nested
   * binding when it rebinds.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount reserves observed slots in ViewDataBinding. The concrete subclass passes 5:
   * one for each nested binding and one for the branding colour LiveData.
   */
  protected GamePredictionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GamePredictionBottomContentBinding itemBottom, MaterialTextView itemDate,
      MaterialTextView itemInfo, AppMaterialTextView itemMatchStatus,
      AppMaterialTextView itemParticipants, GameItemPointsStatusBinding itemPointsStatus,
      GameItemStatusBinding itemStatus, MaterialCardView itemTapTeam1,
      AppCompatImageView itemTapTeam1Dash, MaterialTextView itemTapTeam1Name,
      AppMaterialTextView itemTapTeam1Score, MaterialCardView itemTapTeam2,
      AppCompatImageView itemTapTeam2Dash, MaterialTextView itemTapTeam2Name,
      AppMaterialTextView itemTapTeam2Score, ShapeableImageView itemTeam1Icon,
      MaterialTextView itemTeam1Name, MaterialTextView itemTeam1Score,
      ShapeableImageView itemTeam2Icon, MaterialTextView itemTeam2Name,
      MaterialTextView itemTeam2Score, FrameLayout itemTeams, GameItemTypeBinding itemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottom = itemBottom;
    this.itemDate = itemDate;
    this.itemInfo = itemInfo;
    this.itemMatchStatus = itemMatchStatus;
    this.itemParticipants = itemParticipants;
    this.itemPointsStatus = itemPointsStatus;
    this.itemStatus = itemStatus;
    this.itemTapTeam1 = itemTapTeam1;
    this.itemTapTeam1Dash = itemTapTeam1Dash;
    this.itemTapTeam1Name = itemTapTeam1Name;
    this.itemTapTeam1Score = itemTapTeam1Score;
    this.itemTapTeam2 = itemTapTeam2;
    this.itemTapTeam2Dash = itemTapTeam2Dash;
    this.itemTapTeam2Name = itemTapTeam2Name;
    this.itemTapTeam2Score = itemTapTeam2Score;
    this.itemTeam1Icon = itemTeam1Icon;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Icon = itemTeam2Icon;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
    this.itemTeams = itemTeams;
    this.itemType = itemType;
  }

  /**
   * Implemented by the subclass to store the model, mark it dirty and schedule a rebind that also
   * reaches the nested bindings.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated card is added to
   * root.
   */
  @NonNull
  public static GamePredictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePredictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates game_prediction_item and builds its binding; the cast relies on
    // that layout mapping to this binding type.
    return ViewDataBinding.<GamePredictionItemBinding>inflateInternal(inflater, R.layout.game_prediction_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static GamePredictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePredictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamePredictionItemBinding>inflateInternal(inflater, R.layout.game_prediction_item, null, false, component);
  }

  /**
   * Expects a view already inflated from game_prediction_item and uses the default component.
   */
  public static GamePredictionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePredictionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (GamePredictionItemBinding)bind(component, view, R.layout.game_prediction_item);
  }
}
