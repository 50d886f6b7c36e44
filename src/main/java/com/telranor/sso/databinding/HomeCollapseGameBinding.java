/*
 * Gives typed access to the views of the home_collapse_game layout and holds the model and event
 * variables bound into it. Every static inflate and bind method ends in the library's
 * inflateInternal or bind with that layout id, which builds a concrete subclass whose constructor
 * fills the final view fields. Callers then set the model and event through the abstract setters,
 * and the subclass decides which of those changes trigger a rebind.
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

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Subclasses must implement both setters; the getters here only read the protected fields those
 * setters write.
 */
public abstract class HomeCollapseGameBinding extends ViewDataBinding {
  /**
   * A binding object for the included restricted-content layout rather than a view; the model is
   * forwarded to it when bindings run.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final LinearLayoutCompat itemInfo;

  @NonNull
  public final LinearLayoutCompat itemScore;

  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialButton itemTeam1Score;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialButton itemTeam2Score;

  /**
   * Bindable so a setter can notify observers when the value changes; read back by getModel.
   */
  @Bindable
  protected BaseModel mModel;

  @Bindable
  protected Event mEvent;

  /**
   * Each mapped view is stored once in a final field, so the view references are fixed for the
   * binding's lifetime.
   */
  protected HomeCollapseGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent,
      AppCompatImageView itemBackground, MaterialTextView itemDate, MaterialTextView itemDay,
      LinearLayoutCompat itemInfo, LinearLayoutCompat itemScore,
      AppCompatImageView itemTeam1Logo, MaterialButton itemTeam1Score,
      AppCompatImageView itemTeam2Logo, MaterialButton itemTeam2Score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemBackground = itemBackground;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemInfo = itemInfo;
    this.itemScore = itemScore;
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

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  /**
   * Uses the default component and passes attachToRoot through unchanged, so with false the caller
   * adds the returned root view itself.
   */
  @NonNull
  public static HomeCollapseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCollapseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCollapseGameBinding>inflateInternal(inflater, R.layout.home_collapse_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static HomeCollapseGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCollapseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCollapseGameBinding>inflateInternal(inflater, R.layout.home_collapse_game, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the view must come from
   * home_collapse_game, since the result is cast to this type.
   */
  @NonNull
  public static HomeCollapseGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCollapseGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCollapseGameBinding)bind(component, view, R.layout.home_collapse_game);
  }
}
