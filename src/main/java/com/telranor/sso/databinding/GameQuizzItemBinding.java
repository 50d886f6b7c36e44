/*
 * Declares the abstract binding for the game_quizz_item card layout. It holds final references to
 * the card's views and to four nested layout bindings, plus a bindable BaseModel. Callers get
 * instances through the static inflate and bind factories, which hand R.layout.game_quizz_item to
 * ViewDataBinding so that the concrete subclass is built. After that, callers assign the model
 * through setModel, whose body lives in the subclass.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameQuizzItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialButton itemAction;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppMaterialTextView itemInfo;

  @NonNull
  public final AppMaterialTextView itemParticipantsCount;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final GameItemPointsStatusBinding itemPointsStatus;

  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final GameItemTypeBinding itemType;

  @NonNull
  public final AppMaterialTextView itemUpPoints;

  /**
   * Written by the subclass's setModel and returned as is by getModel, so it stays null until a
   * model is assigned.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding tracks for this binding. The
   * views and nested bindings are stored exactly as the subclass passes them, taken from its
   * mapped bindings array.
   */
  protected GameQuizzItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialButton itemAction,
      AppCompatImageView itemImage, AppMaterialTextView itemInfo,
      AppMaterialTextView itemParticipantsCount, AppCompatImageView itemPartner,
      GameItemPointsStatusBinding itemPointsStatus, GameItemStatusBinding itemStatus,
      MaterialTextView itemTitle, GameItemTypeBinding itemType,
      AppMaterialTextView itemUpPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemAction = itemAction;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.itemParticipantsCount = itemParticipantsCount;
    this.itemPartner = itemPartner;
    this.itemPointsStatus = itemPointsStatus;
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.itemUpPoints = itemUpPoints;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent, which stays null unless one was installed with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static GameQuizzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameQuizzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.game_quizz_item and binds it. With a null root and
    // attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<GameQuizzItemBinding>inflateInternal(inflater, R.layout.game_quizz_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameQuizzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameQuizzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the returned root has no parent and no layout params
    // from a container.
    return ViewDataBinding.<GameQuizzItemBinding>inflateInternal(inflater, R.layout.game_quizz_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a game_quizz_item layout,
   * because the result is cast to this type.
   */
  public static GameQuizzItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameQuizzItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the layout id up in the data binding mapper and wraps the existing view tree,
    // without inflating a new one.
    return (GameQuizzItemBinding)bind(component, view, R.layout.game_quizz_item);
  }
}
