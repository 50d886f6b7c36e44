/*
 * Holds typed references to the views of the game_mvp_answered_item layout (the card, the answer
 * text and image, and the info text) together with the BaseModel it shows. The static inflate and
 * bind methods return the concrete binding for that layout, which implements setModel and applies
 * the branding colour to the answer image.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameMvpAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final ShapeableImageView itemAnswerImage;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialCardView itemParent;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass resolves each view from its mapped array and passes 1 as _localFieldCount, for
   * the single observed colour.
   */
  protected GameMvpAnsweredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemAnswer, ShapeableImageView itemAnswerImage, MaterialTextView itemInfo,
      MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemAnswerImage = itemAnswerImage;
    this.itemInfo = itemInfo;
    this.itemParent = itemParent;
  }

  /**
   * The implementation stores the model and schedules a rebind instead of updating the image at
   * once.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameMvpAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, adding the tree to root only when attachToRoot
    // is true.
    return ViewDataBinding.<GameMvpAnsweredItemBinding>inflateInternal(inflater, R.layout.game_mvp_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameMvpAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<GameMvpAnsweredItemBinding>inflateInternal(inflater, R.layout.game_mvp_answered_item, null, false, component);
  }

  public static GameMvpAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameMvpAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from game_mvp_answered_item for this cast to hold.
    return (GameMvpAnsweredItemBinding)bind(component, view, R.layout.game_mvp_answered_item);
  }
}
