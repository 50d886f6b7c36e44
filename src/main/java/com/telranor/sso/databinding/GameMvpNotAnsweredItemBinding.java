/*
 * Declares the binding surface of the MVP not-answered item layout: seven view fields, a bindable
 * BaseModel, and static inflate and bind factories. Every factory resolves to the single layout
 * game_mvp_not_answered_item. Subclasses supply setModel and fill the view fields through the
 * protected constructor.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameMvpNotAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final ShapeableImageView itemAnswerImage;

  @NonNull
  public final MaterialCardView itemCancel;

  @NonNull
  public final MaterialCardView itemConfirm;

  @NonNull
  public final LinearLayoutCompat itemConfirmParent;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Read by getModel and written by the subclass's setModel. It is null until a model is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount sets how many observed
   * sources the base class tracks.
   */
  protected GameMvpNotAnsweredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemAnswer, ShapeableImageView itemAnswerImage,
      MaterialCardView itemCancel, MaterialCardView itemConfirm,
      LinearLayoutCompat itemConfirmParent, MaterialTextView itemInfo,
      MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemAnswerImage = itemAnswerImage;
    this.itemCancel = itemCancel;
    this.itemConfirm = itemConfirm;
    this.itemConfirmParent = itemConfirmParent;
    this.itemInfo = itemInfo;
    this.itemParent = itemParent;
  }

  /**
   * Subclasses store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameMvpNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<GameMvpNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_mvp_not_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameMvpNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMvpNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no parent layout parameters.
    return ViewDataBinding.<GameMvpNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_mvp_not_answered_item, null, false, component);
  }

  public static GameMvpNotAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameMvpNotAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must have been inflated from this layout.
    return (GameMvpNotAnsweredItemBinding)bind(component, view, R.layout.game_mvp_not_answered_item);
  }
}
