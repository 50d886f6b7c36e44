/*
 * Declares the view fields and factory methods for the home_news_carousel_wide_item layout,
 * together with a BaseModel slot that subclasses bind. Callers get an instance either by inflating
 * that layout or by binding a view already inflated from it. Both routes go through
 * ViewDataBinding with this layout id, after which the model is supplied through setModel.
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

public abstract class HomeNewsCarouselWideItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;
        /**
         * Date text view. The implementation sets its text colour from the model's branding
         * primary colour.
         */
        public final com.google.android.material.textview.MaterialTextView itemDate;
      @NonNull
      public final androidx.appcompat.widget.AppCompatImageView itemImage;
      @NonNull
      public final com.google.android.material.card.MaterialCardView itemParent;
      @NonNull
      public final com.google.android.material.button.MaterialButton itemRead;
      @NonNull
      public final com.telranor.sso.gui.components.restricted.RestrictedLock itemRestrictedLock;
      @NonNull
      public final com.telranor.sso.gui.components.restricted.RestrictedUnlock itemRestrictedUnlock;
      @NonNull
      public final com.google.android.material.textview.MaterialTextView itemSubTitle;
      @NonNull
      public final com.google.android.material.textview.MaterialTextView itemTitle;
  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already resolved, in this parameter order, and are only stored here.
   */
  protected HomeNewsCarouselWideItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemDate
        , androidx.appcompat.widget.AppCompatImageView itemImage
        , com.google.android.material.card.MaterialCardView itemParent
        , com.google.android.material.button.MaterialButton itemRead
        , com.telranor.sso.gui.components.restricted.RestrictedLock itemRestrictedLock
        , com.telranor.sso.gui.components.restricted.RestrictedUnlock itemRestrictedUnlock
        , com.google.android.material.textview.MaterialTextView itemSubTitle
        , com.google.android.material.textview.MaterialTextView itemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDate = itemDate;
        this.itemImage = itemImage;
        this.itemParent = itemParent;
        this.itemRead = itemRead;
        this.itemRestrictedLock = itemRestrictedLock;
        this.itemRestrictedUnlock = itemRestrictedUnlock;
        this.itemSubTitle = itemSubTitle;
        this.itemTitle = itemTitle;
    }
    /**
     * Abstract, so each implementation decides what a new model triggers, such as setting dirty
     * flags and requesting a rebind.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static HomeNewsCarouselWideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsCarouselWideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and the creation of the binding both happen in inflateInternal for this layout
        // id. The type argument fixes the return type.
        return ViewDataBinding.<HomeNewsCarouselWideItemBinding>inflateInternal(inflater, R.layout.home_news_carousel_wide_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeNewsCarouselWideItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsCarouselWideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeNewsCarouselWideItemBinding>inflateInternal(inflater, R.layout.home_news_carousel_wide_item, null, false, component);
    }
    @NonNull
    public static HomeNewsCarouselWideItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsCarouselWideItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from home_news_carousel_wide_item, the layout id
        // passed along.
        return (HomeNewsCarouselWideItemBinding)bind(component, view, R.layout.home_news_carousel_wide_item);
    }
}
