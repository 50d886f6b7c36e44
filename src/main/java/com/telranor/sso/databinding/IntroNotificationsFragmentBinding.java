/*
 * Gives typed access to the thirteen views of the intro_notifications_fragment layout, namely
 * cards, containers, a horizontal scroller and the app's own switch box, plus an optional
 * BaseModel variable. Static inflate overloads create the layout, and bind overloads attach to a
 * view that already exists. Overloads without a component argument use DataBindingUtil's default
 * component and forward to the variant that takes one. That variant hands off to ViewDataBinding
 * with R.layout.intro_notifications_fragment. A subclass supplies the views to the constructor and
 * implements setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.switchsilent.AppSwitchBox;
import com.google.android.material.card.MaterialCardView;

public abstract class IntroNotificationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final MaterialCardView itemClub;

  @NonNull
  public final ConstraintLayout itemConstraint;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final MaterialCardView itemGame;

  @NonNull
  public final AppCompatImageView itemIllustration;

  @NonNull
  public final MaterialCardView itemIllustrationParent;

  @NonNull
  public final MaterialCardView itemMatch;

  /**
   * Typed as the app's AppSwitchBox rather than a platform switch, so callers can use that
   * component's own methods without a cast.
   */
  @NonNull
  public final AppSwitchBox itemNotifications;

  @NonNull
  public final LinearLayoutCompat itemNotificationsParent;

  /**
   * The scroller that lets itemContainer and the cards inside it scroll sideways when they are
   * wider than the screen.
   */
  @NonNull
  public final HorizontalScrollView itemScroll;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Bindable model shared with the subclass; getModel returns whatever setModel last stored, or
   * null before any call.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The views come in alphabetical order of field name. Several share a type (four
   * MaterialCardView, two LinearLayoutCompat, two image views and two text views), so passing two
   * of them in swapped order still compiles but wires the wrong view.
   */
  protected IntroNotificationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemBackground, MaterialCardView itemClub,
      ConstraintLayout itemConstraint, LinearLayoutCompat itemContainer,
      AppCompatTextView itemDescription, MaterialCardView itemGame,
      AppCompatImageView itemIllustration, MaterialCardView itemIllustrationParent,
      MaterialCardView itemMatch, AppSwitchBox itemNotifications,
      LinearLayoutCompat itemNotificationsParent, HorizontalScrollView itemScroll,
      AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemClub = itemClub;
    this.itemConstraint = itemConstraint;
    this.itemContainer = itemContainer;
    this.itemDescription = itemDescription;
    this.itemGame = itemGame;
    this.itemIllustration = itemIllustration;
    this.itemIllustrationParent = itemIllustrationParent;
    this.itemMatch = itemMatch;
    this.itemNotifications = itemNotifications;
    this.itemNotificationsParent = itemNotificationsParent;
    this.itemScroll = itemScroll;
    this.itemTitle = itemTitle;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static IntroNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new hierarchy is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on to the framework unchanged; the no-component overloads
    // supply the default one.
    return ViewDataBinding.<IntroNotificationsFragmentBinding>inflateInternal(inflater, R.layout.intro_notifications_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IntroNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<IntroNotificationsFragmentBinding>inflateInternal(inflater, R.layout.intro_notifications_fragment, null, false, component);
  }

  @NonNull
  public static IntroNotificationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroNotificationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from intro_notifications_fragment; the cast relies on the framework
    // matching the layout id.
    return (IntroNotificationsFragmentBinding)bind(component, view, R.layout.intro_notifications_fragment);
  }
}
