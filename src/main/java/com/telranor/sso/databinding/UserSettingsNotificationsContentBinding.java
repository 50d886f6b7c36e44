/*
 * Exposes the views of the notifications settings layout as typed final fields and holds the
 * BaseModel that a concrete subclass binds to them. Instances come from an inflate overload, which
 * inflates R.layout.user_settings_notifications_content, or from bind on a view already inflated
 * from that layout. Each shorter overload supplies DataBindingUtil's default component and
 * delegates to the longer one. setModel is abstract and implemented by the subclass, while
 * getModel reads the shared mModel field.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class UserSettingsNotificationsContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat notificationsClub;

  @NonNull
  public final MaterialTextView notificationsClubInfo;

  @NonNull
  public final LinearLayoutCompat notificationsEvent;

  @NonNull
  public final MaterialTextView notificationsEventInfo;

  @NonNull
  public final LinearLayoutCompat notificationsGames;

  @NonNull
  public final MaterialTextView notificationsGamesInfo;

  @NonNull
  public final AppSwitchBox notificationsSwitch;

  /**
   * Written by the subclass's setModel; stays null until a model is set, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount tells the base class how
   * many observable slots to reserve for change listeners.
   */
  protected UserSettingsNotificationsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat notificationsClub,
      MaterialTextView notificationsClubInfo, LinearLayoutCompat notificationsEvent,
      MaterialTextView notificationsEventInfo, LinearLayoutCompat notificationsGames,
      MaterialTextView notificationsGamesInfo, AppSwitchBox notificationsSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsClub = notificationsClub;
    this.notificationsClubInfo = notificationsClubInfo;
    this.notificationsEvent = notificationsEvent;
    this.notificationsEventInfo = notificationsEventInfo;
    this.notificationsGames = notificationsGames;
    this.notificationsGamesInfo = notificationsGamesInfo;
    this.notificationsSwitch = notificationsSwitch;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view; with true, the view is added to root.
   */
  @NonNull
  public static UserSettingsNotificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsNotificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserSettingsNotificationsContentBinding>inflateInternal(inflater, R.layout.user_settings_notifications_content, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters.
   */
  @NonNull
  public static UserSettingsNotificationsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsNotificationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserSettingsNotificationsContentBinding>inflateInternal(inflater, R.layout.user_settings_notifications_content, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this same layout; the result is cast to this type.
   */
  public static UserSettingsNotificationsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingsNotificationsContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserSettingsNotificationsContentBinding)bind(bindingComponent, view, R.layout.user_settings_notifications_content);
  }
}
