/*
 * Exposes the views of the home_fragment layout as typed final fields and holds the one bindable
 * model, while the concrete subclass supplies setModel and the logic that applies the model to the
 * views. Callers get an instance in one of two ways: an inflate overload inflates the layout, or
 * bind wraps a view that is already inflated. Every overload without a component argument forwards
 * to the one that takes DataBindingUtil's default component. The toolbar is exposed as its own
 * nested binding rather than as a plain view.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.refresh.AppSwipeToRefresh;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.brasator.fancydialogs.FancyProgressView;

/**
 * Abstract so the layout's binding logic lives in the subclass, which hands each located view to
 * the constructor below.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout itemBar;
    @NonNull
    public final RecyclerView itemBlocks;
    @NonNull
    public final MaterialCardView itemCollapse;
    @NonNull
    public final CollapsingToolbarLayout itemCollapseBar;
    @NonNull
    public final FrameLayout itemContent;
    @NonNull
    public final FancyProgressView itemLoad;
    @NonNull
    public final AppSwipeToRefresh itemRefresh;
    @NonNull
    public final ToolbarAppBrandedBinding itemToolbar;
    /**
     * Only read here through getModel and written by the subclass's setModel, which also marks the
     * binding dirty; it stays null until a model is set.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * The views arrive already located by the subclass, and _localFieldCount tells ViewDataBinding
     * how many observable slots it must track.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout itemBar, RecyclerView itemBlocks, MaterialCardView itemCollapse,
        CollapsingToolbarLayout itemCollapseBar, FrameLayout itemContent,
        FancyProgressView itemLoad, AppSwipeToRefresh itemRefresh,
        ToolbarAppBrandedBinding itemToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBar = itemBar;
        this.itemBlocks = itemBlocks;
        this.itemCollapse = itemCollapse;
        this.itemCollapseBar = itemCollapseBar;
        this.itemContent = itemContent;
        this.itemLoad = itemLoad;
        this.itemRefresh = itemRefresh;
        this.itemToolbar = itemToolbar;
    }

    /**
     * In HomeFragmentBindingImpl a null model makes every branded value read as null, so null is
     * an accepted input rather than an error.
     */
    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so every short overload ends up in
        // the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.home_fragment and returns the binding created for its
        // root; root and attachToRoot follow the LayoutInflater contract.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller is the one who adds the returned root
        // view to a container.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the view against the home_fragment layout id, and the cast holds because that
        // layout's binding class is this type.
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }
}
