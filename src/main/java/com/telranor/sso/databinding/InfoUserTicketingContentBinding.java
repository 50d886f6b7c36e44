/*
 * Declares the typed view holder for the ticketing content layout, which exposes a title, a
 * subtitle, a list and the model variable. Its static inflate and bind methods create or attach an
 * instance for R.layout.info_user_ticketing_content, and the implementing class supplies setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class InfoUserTicketingContentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemSubTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * Stores the views that the subclass resolved from the layout; _localFieldCount tells the base
     * class how many observable fields the subclass tracks.
     */
    protected InfoUserTicketingContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemSubTitle
        , com.google.android.material.textview.MaterialTextView itemTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSubTitle = itemSubTitle;
        this.itemTitle = itemTitle;
        this.recyclerView = recyclerView;
    }
    /**
     * The implementation stores the model in mModel, which getModel returns.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters, and the caller adds the view itself.
     */
    @NonNull
    public static InfoUserTicketingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    @Deprecated
    public static InfoUserTicketingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding registered for this layout
        // resource.
        return (InfoUserTicketingContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_user_ticketing_content, root, attachToRoot, component);
    }
    @NonNull
    public static InfoUserTicketingContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no parent layout parameters until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    @Deprecated
    public static InfoUserTicketingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InfoUserTicketingContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_user_ticketing_content, null, false, component);
    }
    /**
     * The view must be the root of an inflated info_user_ticketing_content layout for the cast to
     * succeed.
     */
    public static InfoUserTicketingContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static InfoUserTicketingContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (InfoUserTicketingContentBinding)bind(component, view, R.layout.info_user_ticketing_content);
    }
}
