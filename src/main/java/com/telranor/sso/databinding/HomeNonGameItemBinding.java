/*
 * Gives typed access to the sixteen views of the home_non_game_item layout, among them images,
 * text views, buttons, a card and the restricted lock and unlock components, and holds one
 * bindable BaseModel. Each static inflate or bind call resolves through ViewDataBinding with this
 * layout id and returns an instance whose view fields are already filled in. The model is set
 * through the abstract setModel, so a concrete class decides how it changes the views; getModel
 * returns only the stored value.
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
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeNonGameItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final AppCompatImageView itemChampionshipLogo;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final FrameLayout itemGradient;

  @NonNull
  public final MaterialTextView itemHour;

  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final MaterialButton itemRsvpAction;

  @NonNull
  public final AppCompatImageView itemRsvpCalendar;

  @NonNull
  public final AppMaterialTextView itemRsvpStatus;

  @NonNull
  public final MaterialTextView itemStatus;

  @NonNull
  public final MaterialButton itemTickets;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Null until setModel stores a model; concrete classes read this field when they apply bindings.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The base class receives the root and the observed-field count, and each of the sixteen views
   * is stored unchanged in its final field.
   */
  protected HomeNonGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemBackground, AppCompatImageView itemChampionshipLogo,
      MaterialTextView itemDate, MaterialTextView itemDay, FrameLayout itemGradient,
      MaterialTextView itemHour, MaterialCardView itemParent, AppCompatImageView itemPartner,
      RestrictedLock itemRestrictedLock, RestrictedUnlock itemRestrictedUnlock,
      MaterialButton itemRsvpAction, AppCompatImageView itemRsvpCalendar,
      AppMaterialTextView itemRsvpStatus, MaterialTextView itemStatus,
      MaterialButton itemTickets, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemChampionshipLogo = itemChampionshipLogo;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemGradient = itemGradient;
    this.itemHour = itemHour;
    this.itemParent = itemParent;
    this.itemPartner = itemPartner;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemRsvpAction = itemRsvpAction;
    this.itemRsvpCalendar = itemRsvpCalendar;
    this.itemRsvpStatus = itemRsvpStatus;
    this.itemStatus = itemStatus;
    this.itemTickets = itemTickets;
    this.itemTitle = itemTitle;
  }

  /**
   * Abstract, so storing the model and refreshing the views from it are both up to the concrete
   * binding.
   */
  public abstract void setModel(@Nullable BaseModel model);

  /**
   * Returns only the stored reference and does not trigger any binding.
   */
  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Fills in the default component. A given parent supplies layout params for the root even when
   * attachToRoot is false.
   */
  @NonNull
  public static HomeNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates home_non_game_item through the base helper, which returns the binding for the
   * inflated root.
   */
  @NonNull
  @Deprecated
  public static HomeNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNonGameItemBinding>inflateInternal(inflater, R.layout.home_non_game_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's XML layout params wait for
   * whichever container adds it.
   */
  @NonNull
  public static HomeNonGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNonGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNonGameItemBinding>inflateInternal(inflater, R.layout.home_non_game_item, null, false, component);
  }

  /**
   * Uses the default component and expects the root view of an already inflated
   * home_non_game_item.
   */
  public static HomeNonGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call looks up the binding for this layout id, and the cast assumes it is of this
   * type.
   */
  @Deprecated
  public static HomeNonGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNonGameItemBinding)bind(component, view, R.layout.home_non_game_item);
  }
}
