/*
 * Declares the headline item's binding: image, play and type icons, restricted lock and unlock
 * views, a tag container and a title, plus a BaseModel slot. Instances are created by inflating
 * home_news_headline_item or binding a view from it, both through ViewDataBinding. The model is
 * then set through the abstract setModel.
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

public abstract class HomeNewsHeadlineItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Bindable model slot, written by subclasses in setModel and returned unchanged by getModel.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;
      /**
       * Resolved views are public final fields, fixed once the constructor has run.
       */
      @NonNull
      public final androidx.appcompat.widget.AppCompatImageView itemImage;
      @NonNull
      public final androidx.appcompat.widget.AppCompatImageView itemPlay;
      @NonNull
      public final com.telranor.sso.gui.components.restricted.RestrictedLock itemRestrictedLock;
      @NonNull
      public final com.telranor.sso.gui.components.restricted.RestrictedUnlock itemRestrictedUnlock;
      @NonNull
      public final androidx.appcompat.widget.LinearLayoutCompat itemTags;
      @NonNull
      public final com.google.android.material.textview.MaterialTextView itemTitle;
      @NonNull
      public final androidx.appcompat.widget.AppCompatImageView itemType;
  /**
   * Only stores the seven views, already resolved, in this parameter order. The root view is not
   * among them, so subclasses keep it separately.
   */
  protected HomeNewsHeadlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemImage
        , androidx.appcompat.widget.AppCompatImageView itemPlay
        , com.telranor.sso.gui.components.restricted.RestrictedLock itemRestrictedLock
        , com.telranor.sso.gui.components.restricted.RestrictedUnlock itemRestrictedUnlock
        , androidx.appcompat.widget.LinearLayoutCompat itemTags
        , com.google.android.material.textview.MaterialTextView itemTitle
        , androidx.appcompat.widget.AppCompatImageView itemType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemPlay = itemPlay;
        this.itemRestrictedLock = itemRestrictedLock;
        this.itemRestrictedUnlock = itemRestrictedUnlock;
        this.itemTags = itemTags;
        this.itemTitle = itemTitle;
        this.itemType = itemType;
    }
    /**
     * Each implementation decides whether a new model updates any view.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static HomeNewsHeadlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsHeadlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating the layout and creating the binding both happen inside inflateInternal.
        return ViewDataBinding.<HomeNewsHeadlineItemBinding>inflateInternal(inflater, R.layout.home_news_headline_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeNewsHeadlineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsHeadlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeNewsHeadlineItemBinding>inflateInternal(inflater, R.layout.home_news_headline_item, null, false, component);
    }
    @NonNull
    public static HomeNewsHeadlineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsHeadlineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from home_news_headline_item.
        return (HomeNewsHeadlineItemBinding)bind(component, view, R.layout.home_news_headline_item);
    }
}
