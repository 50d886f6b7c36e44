/*
 * Abstract binding for the reward_experience_screen layout. It exposes the app bar, a buy button,
 * date, left and location text views, a left icon, and three fields typed as other binding classes
 * for the description, header and help sections, plus a bindable BaseModel whose setter a subclass
 * supplies. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * reward_experience_screen, either under a parent or detached. The bind overloads wrap a view that
 * was already inflated. Overloads without a component fill in DataBindingUtil's default component.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardExperienceScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton itemBuy;

  @NonNull
  public final MaterialTextView itemDate;

  /**
   * This is a binding object rather than a view; its own views are reached through it.
   */
  @NonNull
  public final RewardDescriptionContentBinding itemDescription;

  @NonNull
  public final RewardHeaderContentBinding itemHeader;

  @NonNull
  public final RewardHelpContentBinding itemHelp;

  @NonNull
  public final MaterialTextView itemLeft;

  @NonNull
  public final AppCompatImageView itemLeftIcon;

  @NonNull
  public final MaterialTextView itemLocation;

  @Bindable
  protected BaseModel mModel;

  /**
   * Each reference is stored unchanged, and a subclass must pass arguments in exactly this order
   * because several share the MaterialTextView type and a swap would not fail to compile.
   */
  protected RewardExperienceScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton itemBuy,
      MaterialTextView itemDate, RewardDescriptionContentBinding itemDescription,
      RewardHeaderContentBinding itemHeader, RewardHelpContentBinding itemHelp,
      MaterialTextView itemLeft, AppCompatImageView itemLeftIcon, MaterialTextView itemLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.itemBuy = itemBuy;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemHeader = itemHeader;
    this.itemHelp = itemHelp;
    this.itemLeft = itemLeft;
    this.itemLeftIcon = itemLeftIcon;
    this.itemLocation = itemLocation;
  }

  /**
   * Whether the model reaches the nested section bindings depends on the subclass.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only lends layout params to the new tree.
   */
  @NonNull
  public static RewardExperienceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperienceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardExperienceScreenBinding>inflateInternal(inflater, R.layout.reward_experience_screen, root, attachToRoot, component);
  }

  @NonNull
  public static RewardExperienceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardExperienceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated screen detached.
    return ViewDataBinding.<RewardExperienceScreenBinding>inflateInternal(inflater, R.layout.reward_experience_screen, null, false, component);
  }

  public static RewardExperienceScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardExperienceScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from reward_experience_screen.
    return (RewardExperienceScreenBinding)bind(component, view, R.layout.reward_experience_screen);
  }
}
