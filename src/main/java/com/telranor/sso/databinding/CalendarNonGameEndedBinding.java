/*
 * Declares the views and model of the calendar_non_game_ended card, together with the factory
 * methods that inflate or bind it. A concrete subclass stores the model through setModel and
 * pushes it into the views. inflate creates the layout from a LayoutInflater and bind attaches to
 * an existing view. Both use the default binding component unless one is passed to the deprecated
 * overloads.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class CalendarNonGameEndedBinding extends ViewDataBinding {
  /**
   * Binding of the included restricted-content layout, exposed so callers can reach its views and
   * variables.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final MaterialTextView itemHour;

  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * Frame over the image with an id but no expression in the subclass.
   */
  @NonNull
  public final FrameLayout itemImageGradient;

  @NonNull
  public final MaterialTextView itemStatus;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sizes the observer slots that the base class keeps for observable fields; the
   * view arguments are views already found in the inflated layout.
   */
  protected CalendarNonGameEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialTextView itemDate,
      MaterialTextView itemDescription, MaterialTextView itemHour, AppCompatImageView itemImage,
      FrameLayout itemImageGradient, MaterialTextView itemStatus, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemHour = itemHour;
    this.itemImage = itemImage;
    this.itemImageGradient = itemImageGradient;
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind instead of updating views
   * directly.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static CalendarNonGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarNonGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<CalendarNonGameEndedBinding>inflateInternal(inflater, R.layout.calendar_non_game_ended, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarNonGameEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarNonGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<CalendarNonGameEndedBinding>inflateInternal(inflater, R.layout.calendar_non_game_ended, null, false, component);
  }

  @NonNull
  public static CalendarNonGameEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarNonGameEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from calendar_non_game_ended for the returned binding to be of this type.
    return (CalendarNonGameEndedBinding)bind(component, view, R.layout.calendar_non_game_ended);
  }
}
