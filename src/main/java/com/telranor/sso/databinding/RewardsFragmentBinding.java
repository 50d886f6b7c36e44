/*
 * Abstract binding for the rewards_fragment layout. It holds the tab layout, the included toolbar
 * binding, the view pager and the bindable model. Its static methods inflate that layout or attach
 * to an existing view. The short overloads pass DataBindingUtil's default component to the longer
 * ones, which call inflateInternal or bind with the layout id. setModel is left to the subclass
 * that updates the views.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RewardsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.telranor.sso.databinding.ToolbarAppBinding toolbarApp;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Protected so that the subclass's setModel can store into it. getModel returns whatever was
     * last stored, which is null until then.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;
    protected RewardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabLayout tabLayout,
        com.telranor.sso.databinding.ToolbarAppBinding toolbarApp,
        androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarApp = toolbarApp;
        this.viewPager = viewPager;
    }
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    /**
     * When attachToRoot is false, the root only supplies layout parameters and the inflated view
     * is not added to it.
     */
    @NonNull
    public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RewardsFragmentBinding>inflateInternal(inflater, com.telranor.sso.R.layout.rewards_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied.
     */
    @NonNull
    public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RewardsFragmentBinding>inflateInternal(inflater, com.telranor.sso.R.layout.rewards_fragment, null, false, component);
    }
    /**
     * The view must be the root of an inflated rewards_fragment layout; the result is cast to this
     * type.
     */
    @NonNull
    public static RewardsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (RewardsFragmentBinding)bind(component, view, com.telranor.sso.R.layout.rewards_fragment);
    }
}
