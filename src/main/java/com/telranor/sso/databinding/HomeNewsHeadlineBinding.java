/*
 * Declares the headline section's binding: a ConstraintLayout parent holding a RecyclerView and a
 * CircleIndicator2, plus a BaseModel slot. The static inflate and bind methods route through
 * ViewDataBinding with the home_news_headline layout id and return this type. Nothing here
 * connects the RecyclerView to the indicator or fills either from the model.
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

public abstract class HomeNewsHeadlineBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Bindable model slot. Subclasses assign it in setModel, and getModel returns it as stored.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;
      @NonNull
      public final me.relex.circleindicator.CircleIndicator2 itemIndicator;
      @NonNull
      public final androidx.constraintlayout.widget.ConstraintLayout itemParent;
      @NonNull
      public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * The three views come already resolved and are only stored. _localFieldCount is passed to the
   * base class unchanged.
   */
  protected HomeNewsHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.relex.circleindicator.CircleIndicator2 itemIndicator
        , androidx.constraintlayout.widget.ConstraintLayout itemParent
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIndicator = itemIndicator;
        this.itemParent = itemParent;
        this.recyclerView = recyclerView;
    }
    /**
     * Abstract, so each implementation decides whether a new model triggers a rebind.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static HomeNewsHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates home_news_headline and creates the binding in one call to inflateInternal.
        return ViewDataBinding.<HomeNewsHeadlineBinding>inflateInternal(inflater, R.layout.home_news_headline, root, attachToRoot, component);
    }
    @NonNull
    public static HomeNewsHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeNewsHeadlineBinding>inflateInternal(inflater, R.layout.home_news_headline, null, false, component);
    }
    @NonNull
    public static HomeNewsHeadlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeNewsHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from home_news_headline.
        return (HomeNewsHeadlineBinding)bind(component, view, R.layout.home_news_headline);
    }
}
