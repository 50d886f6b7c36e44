/*
 * Presents the views of the notifications_game_content layout as typed fields: four AppSwitchBox
 * switches, three ShapeableImageView icons, three LinearLayoutCompat rows and two dividers, plus
 * an optional BaseModel. Each inflate overload reaches ViewDataBinding.inflateInternal with that
 * layout id, while bind works on a view already inflated from it. A subclass such as
 * NotificationsGameContentBindingImpl hands the views to the constructor and implements setModel,
 * and getModel returns the shared mModel.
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

public abstract class NotificationsGameContentBinding extends ViewDataBinding {
  /**
   * Every view field is final and filled in the constructor, so the same instances stay in place
   * for as long as the binding lives.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppSwitchBox game;

  @NonNull
  public final AppSwitchBox gameNew;

  @NonNull
  public final ShapeableImageView gameNewIcon;

  @NonNull
  public final LinearLayoutCompat gameNewParent;

  @NonNull
  public final AppSwitchBox gameRaffle;

  @NonNull
  public final ShapeableImageView gameRaffleIcon;

  @NonNull
  public final LinearLayoutCompat gameRaffleParent;

  @NonNull
  public final AppSwitchBox gameReminder;

  @NonNull
  public final ShapeableImageView gameReminderIcon;

  @NonNull
  public final LinearLayoutCompat gameReminderParent;

  /**
   * Stays null until a subclass's setModel writes it; getModel hands back the current value, null
   * included.
   */
  @Bindable
  protected BaseModel mModel;

  protected NotificationsGameContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, AppSwitchBox game, AppSwitchBox gameNew,
      ShapeableImageView gameNewIcon, LinearLayoutCompat gameNewParent, AppSwitchBox gameRaffle,
      ShapeableImageView gameRaffleIcon, LinearLayoutCompat gameRaffleParent,
      AppSwitchBox gameReminder, ShapeableImageView gameReminderIcon,
      LinearLayoutCompat gameReminderParent) {
    // The local field count tells the base class how many observable fields to watch; the game
    // Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.game = game;
    this.gameNew = gameNew;
    this.gameNewIcon = gameNewIcon;
    this.gameNewParent = gameNewParent;
    this.gameRaffle = gameRaffle;
    this.gameRaffleIcon = gameRaffleIcon;
    this.gameRaffleParent = gameRaffleParent;
    this.gameReminder = gameReminder;
    this.gameReminderIcon = gameReminderIcon;
    this.gameReminderParent = gameReminderParent;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Forwards with the default component; attachToRoot decides whether the inflated view is added
   * to root or root only provides layout params.
   */
  @NonNull
  public static NotificationsGameContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsGameContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationsGameContentBinding>inflateInternal(inflater, R.layout.notifications_game_content, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static NotificationsGameContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsGameContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsGameContentBinding>inflateInternal(inflater, R.layout.notifications_game_content, null, false, component);
  }

  /**
   * Binds an existing view inflated from notifications_game_content using the default component,
   * rather than inflating a fresh one.
   */
  public static NotificationsGameContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsGameContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationsGameContentBinding)bind(component, view, R.layout.notifications_game_content);
  }
}
