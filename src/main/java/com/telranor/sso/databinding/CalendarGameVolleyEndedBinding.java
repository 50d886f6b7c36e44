/*
 * Declares typed view handles and a bindable model slot for a card layout, plus static factories
 * that either inflate calendar_game_volley_ended or attach to an already inflated view. The
 * subclass supplies the views through the protected constructor and implements setModel, while
 * getModel just returns the stored field.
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

public abstract class CalendarGameVolleyEndedBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout. Like every handle here, it is final and set once in the
   * constructor.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemChampionshipLogo;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final LinearLayoutCompat itemSets;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @NonNull
  public final CalendarEndedTeamsContentBinding itemTeams;

  /**
   * Bindable, so notifyPropertyChanged with the model id reaches observers. The subclass's
   * setModel writes it.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register. The
   * view arguments must come from the matching slots of the mapped layout.
   */
  protected CalendarGameVolleyEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemChampionshipLogo,
      MaterialTextView itemDate, MaterialTextView itemDescription, LinearLayoutCompat itemSets,
      MaterialTextView itemTeam1Score, MaterialTextView itemTeam2Score,
      CalendarEndedTeamsContentBinding itemTeams) {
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
  public static CalendarGameVolleyEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The overloads that take a component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameVolleyEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates calendar_game_volley_ended and returns its binding, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CalendarGameVolleyEndedBinding>inflateInternal(inflater, R.layout.calendar_game_volley_ended, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarGameVolleyEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGameVolleyEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<CalendarGameVolleyEndedBinding>inflateInternal(inflater, R.layout.calendar_game_volley_ended, null, false, component);
  }

  public static CalendarGameVolleyEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarGameVolleyEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of calendar_game_volley_ended, and the result is cast to
    // this type.
    return (CalendarGameVolleyEndedBinding)bind(component, view, R.layout.calendar_game_volley_ended);
  }
}
