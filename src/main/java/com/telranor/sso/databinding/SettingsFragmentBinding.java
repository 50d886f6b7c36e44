/*
 * Declares the view fields, the model field and the static factories shared by every binding of
 * the settings_fragment layout; a subclass supplies setModel and the work done on rebinding. The
 * inflate overloads all end in the library's inflateInternal with the layout id. The bind
 * overloads hand an already inflated view to the library's bind. Three fields hold bindings of
 * included layouts rather than plain views.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the settings_fragment layout, with its toolbarAppBranded, userSettingsBfanLogo, userSettingsBottomSection, userSettingsLocationContent, userSettingsNotificationsContent, userSettingsTopSection, userSettingsVersion.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  @NonNull
  public final LinearLayoutCompat userSettingsBfanLogo;

  @NonNull
  public final LinearLayoutCompat userSettingsBottomSection;

  @NonNull
  public final UserSettingsLocationContentBinding userSettingsLocationContent;

  @NonNull
  public final UserSettingsNotificationsContentBinding userSettingsNotificationsContent;

  @NonNull
  public final LinearLayoutCompat userSettingsTopSection;

  @NonNull
  public final MaterialTextView userSettingsVersion;

  @Bindable
  protected BaseModel mModel;

  /**
   * Every view argument is stored as given. The subclass passes them from the slots mapBindings
   * filled, so a wrong order would put views in the wrong fields.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarAppBrandedBinding toolbarAppBranded,
      LinearLayoutCompat userSettingsBfanLogo,
      LinearLayoutCompat userSettingsBottomSection,
      UserSettingsLocationContentBinding userSettingsLocationContent,
      UserSettingsNotificationsContentBinding userSettingsNotificationsContent,
      LinearLayoutCompat userSettingsTopSection,
      MaterialTextView userSettingsVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAppBranded = toolbarAppBranded;
    this.userSettingsBfanLogo = userSettingsBfanLogo;
    this.userSettingsBottomSection = userSettingsBottomSection;
    this.userSettingsLocationContent = userSettingsLocationContent;
    this.userSettingsNotificationsContent = userSettingsNotificationsContent;
    this.userSettingsTopSection = userSettingsTopSection;
    this.userSettingsVersion = userSettingsVersion;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Returns the last model set, or null before any setModel call.
    return mModel;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
