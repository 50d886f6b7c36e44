/*
 * Declares the typed view handles and the model variable for the layout
 * R.layout.info_user_ladder_content, plus static factories that produce a binding for it. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads, which call inflateInternal or the base bind with this layout id and
 * return the binding. A concrete subclass supplies setModel and the logic that pushes model data
 * into these views.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that callers depend only on the view fields and model accessors, while a generated
 * subclass holds the dirty-flag state and the binding work.
 */
public abstract class InfoUserLadderContentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the subclass's mapped view
   * array; all are marked non-null, so the layout must contain every one of these views.
   */
  @NonNull
  public final AppMaterialTextView itemAvailablePoints;

  @NonNull
  public final MaterialTextView itemLvl;

  @NonNull
  public final MaterialTextView itemLvlLabel;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final MaterialTextView itemProgressNextLvl;

  @NonNull
  public final MaterialTextView itemProgressPoints;

  @NonNull
  public final MaterialTextView itemRank;

  @NonNull
  public final MaterialButton itemSeeRanking;

  @NonNull
  public final AppMaterialTextView itemSpentPoints;

  @NonNull
  public final AppMaterialTextView itemTotalPoints;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; the
   * subclass shown passes 2.
   */
  protected InfoUserLadderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppMaterialTextView itemAvailablePoints, MaterialTextView itemLvl,
      MaterialTextView itemLvlLabel, ProgressBar itemProgress,
      MaterialTextView itemProgressNextLvl, MaterialTextView itemProgressPoints,
      MaterialTextView itemRank, MaterialButton itemSeeRanking, AppMaterialTextView itemSpentPoints,
      AppMaterialTextView itemTotalPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAvailablePoints = itemAvailablePoints;
    this.itemLvl = itemLvl;
    this.itemLvlLabel = itemLvlLabel;
    this.itemProgress = itemProgress;
    this.itemProgressNextLvl = itemProgressNextLvl;
    this.itemProgressPoints = itemProgressPoints;
    this.itemRank = itemRank;
    this.itemSeeRanking = itemSeeRanking;
    this.itemSpentPoints = itemSpentPoints;
    this.itemTotalPoints = itemTotalPoints;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind rather than
   * updating views immediately.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false the root is only used for layout params and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static InfoUserLadderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.info_user_ladder_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InfoUserLadderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil, which creates the concrete
    // binding for it.
    return ViewDataBinding.<InfoUserLadderContentBinding>inflateInternal(inflater, R.layout.info_user_ladder_content, root, attachToRoot, component);
  }

  @NonNull
  public static InfoUserLadderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.info_user_ladder_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InfoUserLadderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the view is created with no parent and no layout params
    // from one.
    return ViewDataBinding.<InfoUserLadderContentBinding>inflateInternal(inflater, R.layout.info_user_ladder_content, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the same default component is used as in
   * inflate.
   */
  public static InfoUserLadderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InfoUserLadderContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from info_user_ladder_content, since the base bind
    // resolves the binding class by that layout id.
    return (InfoUserLadderContentBinding)bind(component, view, R.layout.info_user_ladder_content);
  }
}
