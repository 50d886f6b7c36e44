/*
 * Exposes the views of the notifications_event_content layout as typed public fields: six
 * AppSwitchBox switches, five ShapeableImageView icons, five LinearLayoutCompat rows and four
 * dividers, alongside an optional BaseModel. The static inflate overloads all finish in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * already inflated from it. The constructor receives every view in one call and stores each in its
 * final field; a subclass such as NotificationsEventContentBindingImpl supplies them and
 * implements setModel, and getModel returns the shared mModel.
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

public abstract class NotificationsEventContentBinding extends ViewDataBinding {
  /**
   * These fields are final and assigned once in the constructor, so they can be read at any time
   * after construction without a null check on the binding side.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppSwitchBox match;

  @NonNull
  public final AppSwitchBox matchEnds;

  @NonNull
  public final ShapeableImageView matchEndsIcon;

  @NonNull
  public final LinearLayoutCompat matchEndsParent;

  @NonNull
  public final AppSwitchBox matchInfo;

  @NonNull
  public final ShapeableImageView matchInfoIcon;

  @NonNull
  public final LinearLayoutCompat matchInfoParent;

  @NonNull
  public final AppSwitchBox matchMvp;

  @NonNull
  public final ShapeableImageView matchMvpIcon;

  @NonNull
  public final LinearLayoutCompat matchMvpParent;

  @NonNull
  public final AppSwitchBox matchScore;

  @NonNull
  public final ShapeableImageView matchScoreIcon;

  @NonNull
  public final LinearLayoutCompat matchScoreParent;

  @NonNull
  public final AppSwitchBox matchStarts;

  @NonNull
  public final ShapeableImageView matchStartsIcon;

  @NonNull
  public final LinearLayoutCompat matchStartsParent;

  /**
   * Holds the model last stored by a subclass's setModel; it is null before the first call, and
   * getModel passes that null on.
   */
  @Bindable
  protected BaseModel mModel;

  protected NotificationsEventContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      AppSwitchBox match, AppSwitchBox matchEnds, ShapeableImageView matchEndsIcon,
      LinearLayoutCompat matchEndsParent, AppSwitchBox matchInfo, ShapeableImageView matchInfoIcon,
      LinearLayoutCompat matchInfoParent, AppSwitchBox matchMvp, ShapeableImageView matchMvpIcon,
      LinearLayoutCompat matchMvpParent, AppSwitchBox matchScore, ShapeableImageView matchScoreIcon,
      LinearLayoutCompat matchScoreParent, AppSwitchBox matchStarts,
      ShapeableImageView matchStartsIcon, LinearLayoutCompat matchStartsParent) {
    // The local field count sizes the base class's tracking of observable fields; the event Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.match = match;
    this.matchEnds = matchEnds;
    this.matchEndsIcon = matchEndsIcon;
    this.matchEndsParent = matchEndsParent;
    this.matchInfo = matchInfo;
    this.matchInfoIcon = matchInfoIcon;
    this.matchInfoParent = matchInfoParent;
    this.matchMvp = matchMvp;
    this.matchMvpIcon = matchMvpIcon;
    this.matchMvpParent = matchMvpParent;
    this.matchScore = matchScore;
    this.matchScoreIcon = matchScoreIcon;
    this.matchScoreParent = matchScoreParent;
    this.matchStarts = matchStarts;
    this.matchStartsIcon = matchStartsIcon;
    this.matchStartsParent = matchStartsParent;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Passes the default component on; attachToRoot true makes root the parent of the inflated view,
   * false only borrows root's layout params.
   */
  @NonNull
  public static NotificationsEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationsEventContentBinding>inflateInternal(inflater, R.layout.notifications_event_content, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the caller is left to place the returned root
   * view.
   */
  @NonNull
  public static NotificationsEventContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsEventContentBinding>inflateInternal(inflater, R.layout.notifications_event_content, null, false, component);
  }

  /**
   * Builds the binding over an existing view from notifications_event_content with the default
   * component, without inflating again.
   */
  public static NotificationsEventContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsEventContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationsEventContentBinding)bind(component, view, R.layout.notifications_event_content);
  }
}
