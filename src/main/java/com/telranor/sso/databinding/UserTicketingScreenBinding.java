/*
 * Typed handle over the user_ticketing_screen layout. It exposes the app bar, toolbar, scrolling
 * item container and the binding of an included info header, together with the BaseModel a
 * subclass binds into them. Static inflate overloads build an instance from that layout resource,
 * and bind attaches one to a view already inflated from it. setModel is left to the subclass.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class UserTicketingScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Typed as the binding of the included header layout rather than as a view, so the header's
     * own views are reached through it.
     */
    @NonNull
    public final InfoHeaderContentBinding infoHeaderContent;
    @NonNull
    public final NestedScrollView itemContainer;
    @NonNull
    public final AppToolbar toolbar;

    @Bindable
    protected BaseModel mModel;

    /**
     * Views and the included header binding arrive already resolved. _localFieldCount sizes the
     * base class's table of observed objects.
     */
    protected UserTicketingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, InfoHeaderContentBinding infoHeaderContent,
        NestedScrollView itemContainer, AppToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.infoHeaderContent = infoHeaderContent;
        this.itemContainer = itemContainer;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static UserTicketingScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, if one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTicketingScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies only layout parameters.
        return ViewDataBinding.<UserTicketingScreenBinding>inflateInternal(inflater, R.layout.user_ticketing_screen, root, attachToRoot, component);
    }
    @NonNull
    public static UserTicketingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTicketingScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is unattached and has no parent layout parameters.
        return ViewDataBinding.<UserTicketingScreenBinding>inflateInternal(inflater, R.layout.user_ticketing_screen, null, false, component);
    }
    @NonNull
    public static UserTicketingScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTicketingScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from user_ticketing_screen instead of inflating a
        // new one.
        return (UserTicketingScreenBinding)bind(component, view, R.layout.user_ticketing_screen);
    }
}
