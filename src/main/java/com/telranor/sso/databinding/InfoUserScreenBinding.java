/*
 * Declares the typed handles for the user info screen layout R.layout.info_user_screen: app bar,
 * toolbar, scroll container, buttons and text views, binding objects for its content sections, and
 * the model variable. As in the ladder-content binding, the overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads that call inflateInternal or the
 * base bind with this layout id. A subclass implements setModel and the binding logic.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Callers use these final fields to reach views without findViewById; all are filled once by the
 * constructor.
 */
public abstract class InfoUserScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Content sections are exposed as their own binding objects, so their views are reached through
   * these rather than through fields of this class.
   */
  @NonNull
  public final InfoHeaderContentBinding infoHeaderContent;

  @NonNull
  public final InfoUserAchievementsContentBinding infoUserAchievementsContent;

  @NonNull
  public final InfoUserFavoritesContentBinding infoUserFavoritesContent;

  /**
   * Same class as the ladder binding, so its views are reached as infoUserLadderContent.itemRank
   * and the like; its model lives in that object's own mModel, separate from this class's.
   */
  @NonNull
  public final InfoUserLadderContentBinding infoUserLadderContent;

  @NonNull
  public final MaterialButton infoUserLevels;

  @NonNull
  public final MaterialButton infoUserRules;

  /**
   * A container typed as LinearLayoutCompat, distinct from the infoUserRules and infoUserLevels
   * buttons declared above it.
   */
  @NonNull
  public final LinearLayoutCompat infoUserRulesLevels;

  @NonNull
  public final InfoUserTicketingContentBinding infoUserTicketingContent;

  @NonNull
  public final InfoUserTicketingDetailsContentBinding infoUserTicketingDetailsContent;

  @NonNull
  public final AppMaterialTextView itemMessages;

  @NonNull
  public final MaterialCardView itemMessagesIndicator;

  @NonNull
  public final MaterialButton itemMyInfo;

  @NonNull
  public final LinearLayoutCompat itemSectionSettings;

  @NonNull
  public final AppMaterialTextView itemSettings;

  @NonNull
  public final MaterialButton itemSignOut;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final NestedScrollView viewPager;

  @Bindable
  protected BaseModel mModel;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views, since
   * each argument is assigned to the field of the same name.
   */
  protected InfoUserScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, InfoHeaderContentBinding infoHeaderContent,
      InfoUserAchievementsContentBinding infoUserAchievementsContent,
      InfoUserFavoritesContentBinding infoUserFavoritesContent,
      InfoUserLadderContentBinding infoUserLadderContent, MaterialButton infoUserLevels,
      MaterialButton infoUserRules, LinearLayoutCompat infoUserRulesLevels,
      InfoUserTicketingContentBinding infoUserTicketingContent,
      InfoUserTicketingDetailsContentBinding infoUserTicketingDetailsContent,
      AppMaterialTextView itemMessages, MaterialCardView itemMessagesIndicator,
      MaterialButton itemMyInfo, LinearLayoutCompat itemSectionSettings,
      AppMaterialTextView itemSettings, MaterialButton itemSignOut, AppToolbar toolbar,
      NestedScrollView viewPager) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.infoHeaderContent = infoHeaderContent;
    this.infoUserAchievementsContent = infoUserAchievementsContent;
    this.infoUserFavoritesContent = infoUserFavoritesContent;
    this.infoUserLadderContent = infoUserLadderContent;
    this.infoUserLevels = infoUserLevels;
    this.infoUserRules = infoUserRules;
    this.infoUserRulesLevels = infoUserRulesLevels;
    this.infoUserTicketingContent = infoUserTicketingContent;
    this.infoUserTicketingDetailsContent = infoUserTicketingDetailsContent;
    this.itemMessages = itemMessages;
    this.itemMessagesIndicator = itemMessagesIndicator;
    this.itemMyInfo = itemMyInfo;
    this.itemSectionSettings = itemSectionSettings;
    this.itemSettings = itemSettings;
    this.itemSignOut = itemSignOut;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Left to the subclass, which decides how the model is stored and when views are rebound.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false the root only supplies layout params and the returned view is
   * unattached.
   */
  @NonNull
  public static InfoUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.info_user_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InfoUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding it
    // creates.
    return ViewDataBinding.<InfoUserScreenBinding>inflateInternal(inflater, R.layout.info_user_screen, root, attachToRoot, component);
  }

  @NonNull
  public static InfoUserScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.info_user_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InfoUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a view with no parent and no layout params from one.
    return ViewDataBinding.<InfoUserScreenBinding>inflateInternal(inflater, R.layout.info_user_screen, null, false, component);
  }

  /**
   * For a view already inflated from info_user_screen, using the default component.
   */
  public static InfoUserScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InfoUserScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from info_user_screen, as the base bind resolves the
    // binding class by that layout id.
    return (InfoUserScreenBinding)bind(component, view, R.layout.info_user_screen);
  }
}
