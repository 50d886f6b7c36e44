/*
 * Holds the views of the not-yet-answered text poll item: answer text, cancel and confirm cards,
 * the layout holding them, and the parent card. It also holds an optional BaseModel. Static
 * factories inflate or bind layout game_poll_txt_not_answered_item through ViewDataBinding, and
 * subclasses supply setModel.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class GamePollTxtNotAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final MaterialCardView itemCancel;

  @NonNull
  public final MaterialCardView itemConfirm;

  @NonNull
  public final LinearLayoutCompat itemConfirmParent;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Nullable model; subclasses assign it in setModel and getModel returns it as stored.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views arrive already cast by the subclass from its bindings array and are kept as given;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected GamePollTxtNotAnsweredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemAnswer, MaterialCardView itemCancel,
      MaterialCardView itemConfirm, LinearLayoutCompat itemConfirmParent,
      MaterialCardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemCancel = itemCancel;
    this.itemConfirm = itemConfirm;
    this.itemConfirmParent = itemConfirmParent;
    this.itemParent = itemParent;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GamePollTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a non-null root also provides
    // layout params.
    return ViewDataBinding.<GamePollTxtNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_txt_not_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the view and supply layout params.
    return ViewDataBinding.<GamePollTxtNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_txt_not_answered_item, null, false, component);
  }

  public static GamePollTxtNotAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollTxtNotAnsweredItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this binding type.
    return (GamePollTxtNotAnsweredItemBinding)bind(component, view, R.layout.game_poll_txt_not_answered_item);
  }
}
