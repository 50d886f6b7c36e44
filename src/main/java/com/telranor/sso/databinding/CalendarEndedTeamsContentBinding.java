/*
 * Gives typed access to the calendar_ended_teams_content layout: an image view and a text view for
 * each of two teams, plus a nullable BaseModel property. Instances come from an inflate overload,
 * which builds a new view tree, or from bind, which wraps a tree that already exists. Every path
 * ends in a ViewDataBinding helper that is given this layout's resource id. The view fields are
 * final and set once by the subclass constructor.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarEndedTeamsContentBinding extends ViewDataBinding {
  /**
   * Logo and name views run in the order team 1 then team 2, the same order the constructor
   * parameters use.
   */
  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  /**
   * Null until setModel stores a value; getModel returns whatever was last stored, including null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount is handed to the base, which uses it to size its tracking of observable
   * fields.
   */
  protected CalendarEndedTeamsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemTeam1Logo, MaterialTextView itemTeam1Name, AppCompatImageView itemTeam2Logo,
      MaterialTextView itemTeam2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app registered one.
   */
  @NonNull
  public static CalendarEndedTeamsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @Deprecated
  @NonNull
  public static CalendarEndedTeamsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarEndedTeamsContentBinding>inflateInternal(inflater, R.layout.calendar_ended_teams_content, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEndedTeamsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEndedTeamsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarEndedTeamsContentBinding>inflateInternal(inflater, R.layout.calendar_ended_teams_content, null, false, component);
  }

  public static CalendarEndedTeamsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from calendar_ended_teams_content, because that id is what the base lookup
   * is given.
   */
  @Deprecated
  public static CalendarEndedTeamsContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarEndedTeamsContentBinding)bind(component, view, R.layout.calendar_ended_teams_content);
  }
}
