/*
 * Declares the binding for one event_time_line_item row. It holds seven views handed in by the
 * subclass constructor and two bindable variables, a model and a Commentary, with abstract setters
 * and plain getters, plus static inflate and bind factories. Overloads without a component use
 * DataBindingUtil's default and delegate to the version that passes the layout id to
 * ViewDataBinding.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Commentary;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventTimeLineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContent;

  /**
   * One of two views the subclass tints from the model's branding color; the other is itemMinutes.
   */
  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final ConstraintLayout itemImageParent;

  @NonNull
  public final AppCompatImageView itemImageSource;

  @NonNull
  public final MaterialTextView itemMessage;

  @NonNull
  public final MaterialTextView itemMinutes;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Both variables are written only through their setters and may be null.
   */
  @Bindable
  protected BaseModel mModel;

  @Bindable
  protected Commentary mCommentary;

  /**
   * Views arrive already cast by the subclass; they are stored once and never reassigned.
   */
  protected EventTimeLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContent, MaterialDivider itemDivider,
      ConstraintLayout itemImageParent, AppCompatImageView itemImageSource,
      MaterialTextView itemMessage, MaterialTextView itemMinutes, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemDivider = itemDivider;
    this.itemImageParent = itemImageParent;
    this.itemImageSource = itemImageSource;
    this.itemMessage = itemMessage;
    this.itemMinutes = itemMinutes;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * How the row uses the commentary is left to the subclass.
   */
  public abstract void setCommentary(@Nullable Commentary commentary);

  @Nullable
  public Commentary getCommentary() {
    return mCommentary;
  }

  @NonNull
  public static EventTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventTimeLineItemBinding>inflateInternal(inflater, R.layout.event_time_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventTimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached and gets no parent layout params.
    return ViewDataBinding.<EventTimeLineItemBinding>inflateInternal(inflater, R.layout.event_time_line_item, null, false, component);
  }

  public static EventTimeLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventTimeLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an event_time_line_item layout; the result is cast to this
    // type.
    return (EventTimeLineItemBinding)bind(component, view, R.layout.event_time_line_item);
  }
}
