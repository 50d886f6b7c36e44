/*
 * Gives typed access to the views of the game_poll_img_not_answered_item layout and holds a
 * BaseModel for it. The static inflate methods build a new view tree from that layout, and the
 * bind methods wrap a root view that is already inflated. In both cases the data binding library
 * supplies the concrete subclass, such as GamePollImgNotAnsweredItemBindingImpl. The constructor
 * receives views that were already found, so each final field is set once.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GamePollImgNotAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final AppCompatImageView itemAnswerImage;

  @NonNull
  public final MaterialCardView itemCancel;

  @NonNull
  public final MaterialCardView itemConfirm;

  @NonNull
  public final LinearLayoutCompat itemConfirmParent;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * GamePollImgNotAnsweredItemBindingImpl passes 0.
   */
  protected GamePollImgNotAnsweredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemAnswer, AppCompatImageView itemAnswerImage, MaterialCardView itemCancel,
      MaterialCardView itemConfirm, LinearLayoutCompat itemConfirmParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemAnswerImage = itemAnswerImage;
    this.itemCancel = itemCancel;
    this.itemConfirm = itemConfirm;
    this.itemConfirmParent = itemConfirmParent;
  }

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @NonNull
  public static GamePollImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePollImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<GamePollImgNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_img_not_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePollImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<GamePollImgNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_img_not_answered_item, null, false, component);
  }

  /**
   * view must be the root of an inflated game_poll_img_not_answered_item layout.
   */
  public static GamePollImgNotAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollImgNotAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the cast
    // assumes that class is this one.
    return (GamePollImgNotAnsweredItemBinding)bind(component, view, R.layout.game_poll_img_not_answered_item);
  }
}
