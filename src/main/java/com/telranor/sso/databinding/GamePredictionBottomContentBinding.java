/*
 * Declares the binding contract for the game_prediction_bottom_content layout. It holds final
 * references to ten views: a bar, dash and info text for each of score, spread and winner, plus a
 * sponsor image. It also holds a bindable BaseModel. Callers get an instance from the static
 * inflate or bind factories, which pass this layout's resource id to ViewDataBinding. setModel is
 * abstract, so the concrete binding decides whether storing a model also schedules a rebind.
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class GamePredictionBottomContentBinding extends ViewDataBinding {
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
   * Stored by the concrete setModel and returned by getModel; stays null until a model is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Receives views the subclass has already located in its bindings array. _localFieldCount is the
   * number of observed fields ViewDataBinding reserves; the concrete subclass passes 0.
   */
  protected GamePredictionBottomContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectView itemRightScoreBar, AppCompatImageView itemRightScoreDash,
      AppMaterialTextView itemRightScoreInfo, RoundRectView itemRightSpreadBar,
      AppCompatImageView itemRightSpreadDash, AppMaterialTextView itemRightSpreadInfo,
      RoundRectView itemRightWinnerBar, AppCompatImageView itemRightWinnerDash,
      AppMaterialTextView itemRightWinnerInfo, AppCompatImageView itemSponsor) {
    super(_bindingComponent, _root, _localFieldCount);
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
  }

  /**
   * Left to the subclass, which here only stores the model because no view in this layout reads
   * it.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is true the
   * inflated view is added to root.
   */
  @NonNull
  public static GamePredictionBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePredictionBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates game_prediction_bottom_content and builds the binding for it; the
    // cast holds because that layout maps to this binding type.
    return ViewDataBinding.<GamePredictionBottomContentBinding>inflateInternal(inflater, R.layout.game_prediction_bottom_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given parent layout params.
   */
  @NonNull
  public static GamePredictionBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePredictionBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamePredictionBottomContentBinding>inflateInternal(inflater, R.layout.game_prediction_bottom_content, null, false, component);
  }

  /**
   * Expects a view already inflated from game_prediction_bottom_content and uses the default
   * component.
   */
  public static GamePredictionBottomContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePredictionBottomContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (GamePredictionBottomContentBinding)bind(component, view, R.layout.game_prediction_bottom_content);
  }
}
