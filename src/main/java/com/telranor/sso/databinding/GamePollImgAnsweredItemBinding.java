/*
 * Declares the typed views and the bindable model of the game_poll_img_answered_item layout, with
 * static helpers that inflate that layout or wrap an existing view. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.game_poll_img_answered_item; the ones without a
 * parent pass null and attachToRoot false. A subclass supplies setModel, and the view fields are
 * final and set once by the constructor.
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
import com.telranor.sso.gui.components.progress.AnimateHorizontalProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GamePollImgAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final AppCompatImageView itemAnswerImage;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * A progress bar of this app's own component type, AnimateHorizontalProgressBar.
   */
  @NonNull
  public final AnimateHorizontalProgressBar itemProgress;

  /**
   * Set by a subclass setModel; may be null, and getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  protected GamePollImgAnsweredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemAnswer, AppCompatImageView itemAnswerImage,
      MaterialTextView itemInfo, MaterialCardView itemParent,
      AnimateHorizontalProgressBar itemProgress) {
    // _localFieldCount is the number of observed fields the base class reserves for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemAnswerImage = itemAnswerImage;
    this.itemInfo = itemInfo;
    this.itemParent = itemParent;
    this.itemProgress = itemProgress;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GamePollImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.game_poll_img_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item comes back detached.
    return ViewDataBinding.<GamePollImgAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_img_answered_item, null, false, component);
  }

  public static GamePollImgAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollImgAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from game_poll_img_answered_item and casts the result to this type.
    return (GamePollImgAnsweredItemBinding)bind(component, view, R.layout.game_poll_img_answered_item);
  }
}
