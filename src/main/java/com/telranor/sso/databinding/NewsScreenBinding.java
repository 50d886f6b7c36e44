/*
 * Binds the news_screen layout. It exposes its fourteen parts: twelve plain views plus two child
 * bindings for included layouts, the toolbar and the sponsor block. Callers either inflate the
 * layout through the static factories or attach to an existing view with bind. The overloads
 * without a component use DataBindingUtil's default and delegate to their deprecated forms, which
 * alone name the layout. The model lives here as a protected field, but only the concrete subclass
 * decides how setting it updates the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.google.android.material.textview.MaterialTextView;

import im.delight.android.webview.AdvancedWebView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class NewsScreenBinding extends ViewDataBinding {
  /**
   * A child binding for an included layout rather than a view. Its own views are reached through
   * it, and the subclass forwards invalidation, pending checks, lifecycle owner and execution to
   * it.
   */
  @NonNull
  public final GeneralSponsorItemBinding generalSponsorItem;

  @NonNull
  public final MaterialTextView itemContent;

  @NonNull
  public final AdvancedWebView itemContentWeb;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final RecyclerView itemHeaderImages;

  @NonNull
  public final CircleIndicator2 itemIndicator;

  @NonNull
  public final RecyclerView itemMoreItems;

  @NonNull
  public final LinearLayoutCompat itemMoreParent;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final LinearLayoutCompat itemTags;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final LinearLayoutCompat itemTitleParent;

  /**
   * Also a child binding for an included layout, handled by the subclass the same way as
   * generalSponsorItem.
   */
  @NonNull
  public final ToolbarAppBinding toolbarApp;

  /**
   * Protected so the subclass can assign it in setModel. getModel returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Takes views and child bindings already pulled out of the mapped array by the subclass.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected NewsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralSponsorItemBinding generalSponsorItem, MaterialTextView itemContent,
      AdvancedWebView itemContentWeb, MaterialTextView itemDate, MaterialTextView itemDescription,
      RecyclerView itemHeaderImages, CircleIndicator2 itemIndicator,
      RecyclerView itemMoreItems, LinearLayoutCompat itemMoreParent,
      RestrictedUnlock itemRestrictedUnlock, LinearLayoutCompat itemTags,
      MaterialTextView itemTitle, LinearLayoutCompat itemTitleParent,
      ToolbarAppBinding toolbarApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalSponsorItem = generalSponsorItem;
    this.itemContent = itemContent;
    this.itemContentWeb = itemContentWeb;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemHeaderImages = itemHeaderImages;
    this.itemIndicator = itemIndicator;
    this.itemMoreItems = itemMoreItems;
    this.itemMoreParent = itemMoreParent;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemTags = itemTags;
    this.itemTitle = itemTitle;
    this.itemTitleParent = itemTitleParent;
    this.toolbarApp = toolbarApp;
  }

  /**
   * In the subclass this is what drives the toolbar colours: setting a model marks the binding
   * dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static NewsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new hierarchy stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsScreenBinding>inflateInternal(inflater, R.layout.news_screen, root, attachToRoot, component);
  }

  @NonNull
  public static NewsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the screen is inflated without parent layout
    // parameters.
    return ViewDataBinding.<NewsScreenBinding>inflateInternal(inflater, R.layout.news_screen, null, false, component);
  }

  public static NewsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type ViewDataBinding builds for the view, and the cast
    // narrows it to this class.
    return (NewsScreenBinding)bind(component, view, R.layout.news_screen);
  }
}
