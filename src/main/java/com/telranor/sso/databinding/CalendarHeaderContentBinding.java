/*
 * Holds typed handles for a header layout with a list, a season label, two icons and a tab strip,
 * together with a bindable model and static factories. The factories either inflate
 * calendar_header_content or bind an existing view. The concrete subclass fills the handles
 * through the protected constructor and implements setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarHeaderContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final MaterialTextView itemSeason;

  @NonNull
  public final AppCompatImageView itemSeasonCalendar;

  @NonNull
  public final AppCompatImageView itemSeasons;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bindable, so notifyPropertyChanged with the model id reaches observers. getModel returns it as
   * is, possibly null.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The view arguments arrive in the subclass's slot order, and _localFieldCount sets how many
   * observed fields the base class tracks.
   */
  protected CalendarHeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView headerRecyclerView, MaterialTextView itemSeason,
      AppCompatImageView itemSeasonCalendar, AppCompatImageView itemSeasons, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRecyclerView = headerRecyclerView;
    this.itemSeason = itemSeason;
    this.itemSeasonCalendar = itemSeasonCalendar;
    this.itemSeasons = itemSeasons;
    this.tabLayout = tabLayout;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CalendarHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarHeaderContentBinding>inflateInternal(inflater, R.layout.calendar_header_content, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since no parent is passed and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarHeaderContentBinding>inflateInternal(inflater, R.layout.calendar_header_content, null, false, component);
  }

  public static CalendarHeaderContentBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which is expected to be the root of calendar_header_content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarHeaderContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarHeaderContentBinding)bind(component, view, R.layout.calendar_header_content);
  }
}
