/*
 * Declares the binding for the tennis variant of the ended-game calendar item: views and includes
 * like the ended-game item plus itemSets, an observable model field, and static factories tied to
 * calendar_game_tennis_ended. A concrete subclass supplies setModel and the constructor arguments;
 * the factories pass the layout id to the base class, which returns the binding for that layout.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarGameTennisEndedBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemChampionshipLogo;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDescription;

  /**
   * Exposed only as a container view; this class declares no binding for its contents.
   */
  @NonNull
  public final LinearLayoutCompat itemSets;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @NonNull
  public final CalendarEndedTeamsContentBinding itemTeams;

  @Bindable
  protected BaseModel mModel;

  protected CalendarGameTennisEndedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRestrictedContentBinding generalRestrictedContent,
      AppCompatImageView itemChampionshipLogo, MaterialTextView itemDate,
      MaterialTextView itemDescription, LinearLayoutCompat itemSets,
      MaterialTextView itemTeam1Score, MaterialTextView itemTeam2Score,
      CalendarEndedTeamsContentBinding itemTeams) {
    // The local field count goes straight to the base class, which sizes its observer slots from
    // it; the views are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemChampionshipLogo = itemChampionshipLogo;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemSets = itemSets;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Score = itemTeam2Score;
    this.itemTeams = itemTeams;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CalendarGameTennisEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameTennisEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant with a parent ends here, with the layout id fixed to
    // calendar_game_tennis_ended.
    return ViewDataBinding.<CalendarGameTennisEndedBinding>inflateInternal(inflater, R.layout.calendar_game_tennis_ended, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGameTennisEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameTennisEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, for callers that add the root view themselves.
    return ViewDataBinding.<CalendarGameTennisEndedBinding>inflateInternal(inflater, R.layout.calendar_game_tennis_ended, null, false, component);
  }

  @NonNull
  public static CalendarGameTennisEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarGameTennisEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from calendar_game_tennis_ended.
    return (CalendarGameTennisEndedBinding)bind(component, view, R.layout.calendar_game_tennis_ended);
  }
}
