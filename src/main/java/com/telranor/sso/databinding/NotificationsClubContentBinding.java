/*
 * Gives typed access to the views of the notifications_club_content layout: three AppSwitchBox
 * switches, two ShapeableImageView icons, two LinearLayoutCompat rows and one divider, plus an
 * optional BaseModel. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps a view already inflated from it. A concrete subclass such as
 * NotificationsClubContentBindingImpl passes the views to the constructor and implements setModel,
 * while getModel reads the shared mModel field.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.switchsilent.AppSwitchBox;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NotificationsClubContentBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so a reference read from the
   * binding stays the same view for the binding's whole life.
   */
  @NonNull
  public final AppSwitchBox club;

  @NonNull
  public final AppSwitchBox clubClubOffersAndDiscount;

  @NonNull
  public final AppSwitchBox clubNews;

  @NonNull
  public final ShapeableImageView clubNewsIcon;

  @NonNull
  public final LinearLayoutCompat clubNewsParent;

  @NonNull
  public final ShapeableImageView clubOffersAndDiscountIcon;

  @NonNull
  public final LinearLayoutCompat clubOffersAndDiscountParent;

  @NonNull
  public final View divider1;

  /**
   * Null until a subclass's setModel stores a value; getModel returns whatever is held here.
   */
  @Bindable
  protected BaseModel mModel;

  protected NotificationsClubContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppSwitchBox club, AppSwitchBox clubClubOffersAndDiscount, AppSwitchBox clubNews,
      ShapeableImageView clubNewsIcon, LinearLayoutCompat clubNewsParent,
      ShapeableImageView clubOffersAndDiscountIcon, LinearLayoutCompat clubOffersAndDiscountParent,
      View divider1) {
    // The int tells the base class how many observable fields to track; the club Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.club = club;
    this.clubClubOffersAndDiscount = clubClubOffersAndDiscount;
    this.clubNews = clubNews;
    this.clubNewsIcon = clubNewsIcon;
    this.clubNewsParent = clubNewsParent;
    this.clubOffersAndDiscountIcon = clubOffersAndDiscountIcon;
    this.clubOffersAndDiscountParent = clubOffersAndDiscountParent;
    this.divider1 = divider1;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static NotificationsClubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsClubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationsClubContentBinding>inflateInternal(inflater, R.layout.notifications_club_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static NotificationsClubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsClubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsClubContentBinding>inflateInternal(inflater, R.layout.notifications_club_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from notifications_club_content instead of inflating a new one.
   */
  public static NotificationsClubContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsClubContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationsClubContentBinding)bind(component, view, R.layout.notifications_club_content);
  }
}
