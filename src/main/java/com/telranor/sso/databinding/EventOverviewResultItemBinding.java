/*
 * Gives typed access to the views of the event_overview_result_item layout, namely a divider and,
 * for each of two teams, a logo image, a name text and a score button, plus a nullable BaseModel
 * variable. Instances come from the static inflate overloads or from bind on a view already
 * inflated from this layout. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the seven views through the protected
 * constructor and implements setModel.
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewResultItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  /**
   * Team scores are MaterialButton views, not plain text views.
   */
  @NonNull
  public final MaterialButton itemTeam1Score;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final MaterialButton itemTeam2Score;

  /**
   * Holds the model given to setModel; getModel returns it, null until assigned.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Seven view arguments, stored in the same order as the fields; a subclass must pass its mapped
   * views in exactly this order.
   */
  protected EventOverviewResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider itemDivider, AppCompatImageView itemTeam1Logo,
      MaterialTextView itemTeam1Name, MaterialButton itemTeam1Score,
      AppCompatImageView itemTeam2Logo, MaterialTextView itemTeam2Name,
      MaterialButton itemTeam2Score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<EventOverviewResultItemBinding>inflateInternal(inflater, R.layout.event_overview_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must add the returned root view to a container.
    return ViewDataBinding.<EventOverviewResultItemBinding>inflateInternal(inflater, R.layout.event_overview_result_item, null, false, component);
  }

  public static EventOverviewResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the base result to this type.
    return (EventOverviewResultItemBinding)bind(component, view, R.layout.event_overview_result_item);
  }
}
