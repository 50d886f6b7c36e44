/*
 * Declares the typed view holder for the partner details screen. It exposes an image ViewPager, a
 * TabLayout, a ViewPager2 and a toolbar, plus the included partner info block as its own
 * PartnerDetailsInfoBinding. It holds a bindable BaseModel whose setter the concrete subclass
 * supplies. Its static factories inflate R.layout.partner_details_screen or bind an existing view
 * through ViewDataBinding helpers.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class PartnerDetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager itemImagesViewPager;

  /**
   * A nested binding rather than a view, so the info block's own views and its model and event
   * variables are reached through it.
   */
  @NonNull
  public final PartnerDetailsInfoBinding partnerDetailsInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected BaseModel mModel;

  /**
   * Both pager types appear: itemImagesViewPager is the older ViewPager and viewPager is a
   * ViewPager2, so their adapter types are not interchangeable.
   */
  protected PartnerDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager itemImagesViewPager, PartnerDetailsInfoBinding partnerDetailsInfo,
      TabLayout tabLayout, AppToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImagesViewPager = itemImagesViewPager;
    this.partnerDetailsInfo = partnerDetailsInfo;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable BaseModel model);

  /**
   * Returns the field as last written, which is null before any write.
   */
  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PartnerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartnerDetailsScreenBinding>inflateInternal(inflater, R.layout.partner_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartnerDetailsScreenBinding>inflateInternal(inflater, R.layout.partner_details_screen, null, false, component);
  }

  @NonNull
  public static PartnerDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, and the helper's result is cast to this type.
    return (PartnerDetailsScreenBinding)bind(component, view, R.layout.partner_details_screen);
  }
}
