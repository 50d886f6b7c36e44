/*
 * Holds typed references to the views of the game_mvp_item layout, including the MVP image, name,
 * title and vote count, an action button and an answers list. It also holds nested bindings for
 * five included layouts (restricted content, points status, status, type and the voted player) and
 * the BaseModel it shows. The static inflate and bind methods return the concrete binding for
 * R.layout.game_mvp_item, which implements setModel. Callers inflate or bind first and then set
 * the model, so the bound views update on the next rebind.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameMvpItemBinding extends ViewDataBinding {
  /**
   * Nested binding of the included restricted-content layout.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialButton itemAction;

  /**
   * The list of answers; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView itemAnswers;

  @NonNull
  public final AppCompatImageView itemMvpImage;

  @NonNull
  public final MaterialCardView itemMvpImageParent;

  @NonNull
  public final AppCompatImageView itemMvpLand;

  @NonNull
  public final MaterialTextView itemMvpName;

  @NonNull
  public final MaterialTextView itemMvpTitle;

  @NonNull
  public final MaterialTextView itemMvpVotes;

  @NonNull
  public final AppCompatImageView itemPartner;

  /**
   * Nested binding of the included points-status layout.
   */
  @NonNull
  public final GameItemPointsStatusBinding itemPointsStatus;

  /**
   * Nested binding of the included status layout; the same type is used on the lineup screen.
   */
  @NonNull
  public final GameItemStatusBinding itemStatus;

  /**
   * Nested binding of the included item-type layout.
   */
  @NonNull
  public final GameItemTypeBinding itemType;

  /**
   * Nested binding of the included layout typed as a GameMvpPlayerItemBinding.
   */
  @NonNull
  public final GameMvpPlayerItemBinding itemVoted;

  @Bindable
  protected BaseModel mModel;

  /**
   * Both plain views and nested bindings arrive already resolved by the subclass; _localFieldCount
   * is the number of observable slots the subclass tracks.
   */
  protected GameMvpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialButton itemAction,
      RecyclerView itemAnswers, AppCompatImageView itemMvpImage,
      MaterialCardView itemMvpImageParent, AppCompatImageView itemMvpLand,
      MaterialTextView itemMvpName, MaterialTextView itemMvpTitle, MaterialTextView itemMvpVotes,
      AppCompatImageView itemPartner, GameItemPointsStatusBinding itemPointsStatus,
      GameItemStatusBinding itemStatus, GameItemTypeBinding itemType,
      GameMvpPlayerItemBinding itemVoted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemAction = itemAction;
    this.itemAnswers = itemAnswers;
    this.itemMvpImage = itemMvpImage;
    this.itemMvpImageParent = itemMvpImageParent;
    this.itemMvpLand = itemMvpLand;
    this.itemMvpName = itemMvpName;
    this.itemMvpTitle = itemMvpTitle;
    this.itemMvpVotes = itemMvpVotes;
    this.itemPartner = itemPartner;
    this.itemPointsStatus = itemPointsStatus;
    this.itemStatus = itemStatus;
    this.itemType = itemType;
    this.itemVoted = itemVoted;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind rather than write to
   * the views directly.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameMvpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<GameMvpItemBinding>inflateInternal(inflater, R.layout.game_mvp_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameMvpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<GameMvpItemBinding>inflateInternal(inflater, R.layout.game_mvp_item, null, false, component);
  }

  public static GameMvpItemBinding bind(@NonNull View view) {
    // Only for a view that was already inflated from game_mvp_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameMvpItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to game_mvp_item.
    return (GameMvpItemBinding)bind(component, view, R.layout.game_mvp_item);
  }
}
