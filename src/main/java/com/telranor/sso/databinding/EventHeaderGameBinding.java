/*
 * Holds typed references to the match header views of event_header_game, plus the bindable model
 * field. The views are a status button, two team logos and two score buttons. Subclasses provide
 * setModel, and the static inflate and bind methods turn the layout, or a view already inflated
 * from it, into this binding through the library's inflateInternal and bind.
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
import com.google.android.material.button.MaterialButton;

public abstract class EventHeaderGameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton itemStatus;

  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialButton itemTeam1Score;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialButton itemTeam2Score;

  /**
   * Written only by the subclass's setModel, so getModel returns null before that.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The local field count comes from the subclass and tells the base class how many observables it
   * may register.
   */
  protected EventHeaderGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton itemStatus, AppCompatImageView itemTeam1Logo, MaterialButton itemTeam1Score,
      AppCompatImageView itemTeam2Logo, MaterialButton itemTeam2Score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStatus = itemStatus;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Score = itemTeam2Score;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventHeaderGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHeaderGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventHeaderGameBinding>inflateInternal(inflater, R.layout.event_header_game, root, attachToRoot, component);
  }

  @NonNull
  public static EventHeaderGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHeaderGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<EventHeaderGameBinding>inflateInternal(inflater, R.layout.event_header_game, null, false, component);
  }

  public static EventHeaderGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventHeaderGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from event_header_game.
    return (EventHeaderGameBinding)bind(component, view, R.layout.event_header_game);
  }
}
