/*
 * Abstract binding for the rewards_history_fragment layout, holding its recycler view, tab layout
 * and bindable model. Static inflate and bind methods create an instance from that layout or from
 * an existing view. Overloads without a component use DataBindingUtil's default component, and the
 * subclass implements setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RewardsHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Set through the subclass's setModel. getModel returns the last value stored, or null before
     * any call.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;
    protected RewardsHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    /**
     * When attachToRoot is false, the parent only supplies layout parameters and the view is not
     * added to it.
     */
    @NonNull
    public static RewardsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RewardsHistoryFragmentBinding>inflateInternal(inflater, com.telranor.sso.R.layout.rewards_history_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static RewardsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RewardsHistoryFragmentBinding>inflateInternal(inflater, com.telranor.sso.R.layout.rewards_history_fragment, null, false, component);
    }
    /**
     * The view must be the root of an inflated rewards_history_fragment layout.
     */
    @NonNull
    public static RewardsHistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardsHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (RewardsHistoryFragmentBinding)bind(component, view, com.telranor.sso.R.layout.rewards_history_fragment);
    }
}
