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

/**
 * Base binding for the loading layout; its only child is the included general_loader binding.
 */
@SuppressWarnings("all")
public abstract class ConsentsLoadingContentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The included layout appears as a nested binding rather than a view, so it must be bound and
     * rebound together with this one.
     */
    protected ConsentsLoadingContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telranor.sso.databinding.GeneralLoaderBinding generalProgressLoad
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generalProgressLoad = generalProgressLoad;
    }

    /**
     * Passed down to generalProgressLoad in the implementation.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    /**
     * Not a View: call its own methods, or use getRoot() to reach its views.
     */
    @NonNull
    public final com.telranor.sso.databinding.GeneralLoaderBinding generalProgressLoad;

    /**
     * Inflates the views included in the layout. If the parent is specified, and attachToParent is true, the returned view will be attached to the parent, otherwise
     * it is the caller's responsibility to attach the returned view.
     *
     * <p>This method will call through {@link DataBindingUtil#getDefaultComponent}.</p>
     */
    @NonNull
    public static ConsentsLoadingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so any component set through DataBindingUtil applies to
        // this inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views included in the layout. If the parent is specified, and attachToParent is true, the returned view will be attached to the parent, otherwise
     * it is the caller's responsibility to attach the returned view.
     */
    @NonNull
    @Deprecated
    public static ConsentsLoadingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The typed variants all use consents_loading_content; inflateInternal selects the
        // generated implementation for it.
        return ViewDataBinding.<ConsentsLoadingContentBinding>inflateInternal(inflater, R.layout.consents_loading_content, root, attachToRoot, component);
    }
    /**
     * Inflates the views included in the layout.
     *
     * <p>This method will call through {@link DataBindingUtil#getDefaultComponent}.</p>
     */
    @NonNull
    public static ConsentsLoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views included in the layout.
     */
    @NonNull
    @Deprecated
    public static ConsentsLoadingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached; the caller places the root view itself.
        return ViewDataBinding.<ConsentsLoadingContentBinding>inflateInternal(inflater, R.layout.consents_loading_content, null, false, component);
    }

    /**
     * <p>This method will call through {@link DataBindingUtil#getDefaultComponent}.</p>
     */
    @NonNull
    public static ConsentsLoadingContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This is a bind method that uses a passed binding component. This should only be used if the Binding is inflated through
     * {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}, or the other variant that takes a binding component.
     */
    @NonNull
    @Deprecated
    public static ConsentsLoadingContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view does not come from consents_loading_content.
        return (ConsentsLoadingContentBinding)bind(component, view, R.layout.consents_loading_content);
    }
}
