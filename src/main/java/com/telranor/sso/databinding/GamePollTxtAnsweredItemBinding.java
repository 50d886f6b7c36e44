/*
 * Holds the views of the answered text poll item (answer text, info text, parent card and animated
 * progress bar) plus an optional BaseModel. Static factories inflate or bind layout
 * game_poll_txt_answered_item through ViewDataBinding, and subclasses decide what setModel does.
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
import com.telranor.sso.gui.components.progress.AnimateHorizontalProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GamePollTxtAnsweredItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemAnswer;

  @NonNull
  public final MaterialTextView itemInfo;

  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final AnimateHorizontalProgressBar itemProgress;

  /**
   * The model may be null; subclasses write it in setModel and getModel returns it unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is the number of observed fields passed to ViewDataBinding; the views are
   * stored as given, without checks.
   */
  protected GamePollTxtAnsweredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemAnswer, MaterialTextView itemInfo, MaterialCardView itemParent,
      AnimateHorizontalProgressBar itemProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnswer = itemAnswer;
    this.itemInfo = itemInfo;
    this.itemParent = itemParent;
    this.itemProgress = itemProgress;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GamePollTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; root, if given, also supplies layout
    // params.
    return ViewDataBinding.<GamePollTxtAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_txt_answered_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params.
    return ViewDataBinding.<GamePollTxtAnsweredItemBinding>inflateInternal(inflater, R.layout.game_poll_txt_answered_item, null, false, component);
  }

  public static GamePollTxtAnsweredItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollTxtAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts the result to this
    // type.
    return (GamePollTxtAnsweredItemBinding)bind(component, view, R.layout.game_poll_txt_answered_item);
  }
}
