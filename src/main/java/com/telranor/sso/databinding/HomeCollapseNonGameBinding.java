/*
 * Gives typed access to the views of the home_collapse_non_game layout (title, day and date text,
 * background, and the included restricted-content binding) and holds the model and event
 * variables. Every static factory ends in the library's inflateInternal or bind with that layout
 * id, which builds a concrete subclass whose constructor fills the final view fields.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Model and event are read back through the getters; writes go through the abstract setters, and
 * the subclass decides whether a rebind follows.
 */
public abstract class HomeCollapseNonGameBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout rather than a view, so its own views are reached
   * through it.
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
  public final MaterialTextView itemTitle;

  /**
   * Bindable so property-change observers can be told about it; the concrete setter decides
   * whether they are.
   */
  @Bindable
  protected BaseModel mModel;

  @Bindable
  protected Event mEvent;

  protected HomeCollapseNonGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent,
      AppCompatImageView itemBackground, MaterialTextView itemDate, MaterialTextView itemDay,
      LinearLayoutCompat itemInfo, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemBackground = itemBackground;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemInfo = itemInfo;
    this.itemTitle = itemTitle;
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
   * Passes attachToRoot straight through with the default component; with false the caller must
   * add the returned root view.
   */
  @NonNull
  public static HomeCollapseNonGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCollapseNonGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCollapseNonGameBinding>inflateInternal(inflater, R.layout.home_collapse_non_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached.
   */
  @NonNull
  public static HomeCollapseNonGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCollapseNonGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCollapseNonGameBinding>inflateInternal(inflater, R.layout.home_collapse_non_game, null, false, component);
  }

  /**
   * Expects a view already inflated from home_collapse_non_game, since the result is cast to this
   * type.
   */
  @NonNull
  public static HomeCollapseNonGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCollapseNonGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCollapseNonGameBinding)bind(component, view, R.layout.home_collapse_non_game);
  }
}
