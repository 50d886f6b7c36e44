/*
 * Gives typed access to the views of the game_poll_item layout and holds a BaseModel for them.
 * Among those views are four nested bindings for included layouts: type, restricted content,
 * points status and status. The inflate methods build a new tree from R.layout.game_poll_item, and
 * the bind methods wrap an existing root. In both cases the library supplies the concrete
 * subclass, whose constructor fills every final field once. setModel is abstract, so the subclass
 * decides how a new model reaches the views and the nested bindings.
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

public abstract class GamePollItemBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout. It owns its own views and model, and
   * GamePollItemBindingImpl forwards the model to it.
   */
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

  /**
   * Another nested binding; it is set up and rebound together with the other three children.
   */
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
   * Model set through setModel and read back through getModel; it stays null until the first call.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views and nested bindings arrive already found. _localFieldCount reserves the observable
   * slots, and GamePollItemBindingImpl sets it to 5.
   */
  protected GamePollItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialButton itemAction,
      AppCompatImageView itemImage, AppMaterialTextView itemInfo,
      AppMaterialTextView itemParticipantsCount, AppCompatImageView itemPartner,
      GameItemPointsStatusBinding itemPointsStatus, GameItemStatusBinding itemStatus,
      MaterialTextView itemTitle, GameItemTypeBinding itemType, AppMaterialTextView itemUpPoints) {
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

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @NonNull
  public static GamePollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<GamePollItemBinding>inflateInternal(inflater, R.layout.game_poll_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until it is attached.
    return ViewDataBinding.<GamePollItemBinding>inflateInternal(inflater, R.layout.game_poll_item, null, false, component);
  }

  /**
   * view must be the root of an inflated game_poll_item layout.
   */
  public static GamePollItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast assumes it is a
    // GamePollItemBinding.
    return (GamePollItemBinding)bind(component, view, R.layout.game_poll_item);
  }
}
