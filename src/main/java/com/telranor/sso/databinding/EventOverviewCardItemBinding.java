/*
 * Gives typed access to the event_overview_card_item layout. It holds six views: an image, a
 * gradient frame, a title, a button, and RestrictedLock and RestrictedUnlock views, plus a
 * nullable BaseModel. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.event_overview_card_item, and bind wraps a root view that is already inflated. The
 * concrete subclass supplies the views through the constructor and implements setModel; getModel
 * only returns mModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the event_overview_card_item layout, with its itemGradient, itemImage, itemMore, itemRestrictedLock, itemRestrictedUnlock, itemTitle.
 */
public abstract class EventOverviewCardItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemGradient;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialButton itemMore;

  /**
   * RestrictedLock and RestrictedUnlock come from the gui.components.restricted package; each is
   * held in its own field.
   */
  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Filled only by the subclass's setModel; null until then.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The parameters are in alphabetical order, which differs from the id slot order in the
   * subclass. The subclass therefore picks each slot by index rather than in sequence, and any
   * reordering here must be matched there.
   */
  protected EventOverviewCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemGradient,
      AppCompatImageView itemImage,
      MaterialButton itemMore,
      RestrictedLock itemRestrictedLock,
      RestrictedUnlock itemRestrictedUnlock,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGradient = itemGradient;
    this.itemImage = itemImage;
    this.itemMore = itemMore;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventOverviewCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewCardItemBinding>inflateInternal(inflater, R.layout.event_overview_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root.
    return ViewDataBinding.<EventOverviewCardItemBinding>inflateInternal(inflater, R.layout.event_overview_card_item, null, false, component);
  }

  public static EventOverviewCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.event_overview_card_item and narrows the result to this
    // type.
    return (EventOverviewCardItemBinding)bind(component, view, R.layout.event_overview_card_item);
  }
}
