/*
 * Gives typed access to the event_overview_rate_picker layout: the five FrameLayouts item0 to
 * item4, the itemGraph container, three text views, the itemRateSlider Slider and the
 * itemRateSponsor image, plus a nullable BaseModel variable. Callers get an instance from the
 * static inflate overloads, or from bind for a view already inflated from this layout. All of
 * these end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * The subclass fills every view field through the protected constructor and decides how setModel
 * updates the views.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewRatePickerBinding extends ViewDataBinding {
  /**
   * item0 to item4 are separate FrameLayout fields, not an array, so code that walks them must
   * name each one.
   */
  @NonNull
  public final FrameLayout item0;

  @NonNull
  public final FrameLayout item1;

  @NonNull
  public final FrameLayout item2;

  @NonNull
  public final FrameLayout item3;

  @NonNull
  public final FrameLayout item4;

  /**
   * Container typed as LinearLayoutCompat, distinct from the five FrameLayouts.
   */
  @NonNull
  public final LinearLayoutCompat itemGraph;

  @NonNull
  public final MaterialTextView itemRateGlobal;

  @NonNull
  public final MaterialTextView itemRateParticipants;

  @NonNull
  public final MaterialTextView itemRateScore;

  /**
   * Material Slider exposed as is; no listener is attached by this class.
   */
  @NonNull
  public final Slider itemRateSlider;

  @NonNull
  public final AppCompatImageView itemRateSponsor;

  /**
   * Model set through setModel and returned by getModel; null until assigned.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Eleven view arguments, which must follow the order the subclass reads them from its bindings
   * array; a mismatch would put the wrong view in a field or fail the cast.
   */
  protected EventOverviewRatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout item0, FrameLayout item1, FrameLayout item2,
      FrameLayout item3, FrameLayout item4, LinearLayoutCompat itemGraph,
      MaterialTextView itemRateGlobal, MaterialTextView itemRateParticipants,
      MaterialTextView itemRateScore, Slider itemRateSlider, AppCompatImageView itemRateSponsor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.itemGraph = itemGraph;
    this.itemRateGlobal = itemRateGlobal;
    this.itemRateParticipants = itemRateParticipants;
    this.itemRateScore = itemRateScore;
    this.itemRateSlider = itemRateSlider;
    this.itemRateSponsor = itemRateSponsor;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewRatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the deprecated four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRatePickerBinding>inflateInternal(inflater, R.layout.event_overview_rate_picker, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewRatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<EventOverviewRatePickerBinding>inflateInternal(inflater, R.layout.event_overview_rate_picker, null, false, component);
  }

  public static EventOverviewRatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewRatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for a view of this layout.
    return (EventOverviewRatePickerBinding)bind(component, view, R.layout.event_overview_rate_picker);
  }
}
