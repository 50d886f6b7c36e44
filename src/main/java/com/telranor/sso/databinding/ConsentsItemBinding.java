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
 * Base binding for the consents item layout; it exposes the five views by id and holds the model
 * for subclasses.
 */
@SuppressWarnings("all")
public abstract class ConsentsItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Constructor arguments arrive in alphabetical order of field name, not layout order, so the
     * caller must match casts to this order.
     */
    protected ConsentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat content
        , com.telranor.sso.gui.components.checkbox.AppCheckBox itemCheckBox
        , com.google.android.material.textview.MaterialTextView itemLink
        , com.google.android.material.textview.MaterialTextView itemMandatoryIndicator
        , com.google.android.material.textview.MaterialTextView itemValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.itemCheckBox = itemCheckBox;
        this.itemLink = itemLink;
        this.itemMandatoryIndicator = itemMandatoryIndicator;
        this.itemValue = itemValue;
    }

    /**
     * Written only by setModel in the subclass; getModel returns whatever was last set, null
     * included.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat content;
    @NonNull
    public final com.telranor.sso.gui.components.checkbox.AppCheckBox itemCheckBox;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemLink;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemMandatoryIndicator;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemValue;

    /**
     * Inflates the views included in the layout. If the parent is specified, and attachToParent is true, the returned view will be attached to the parent, otherwise
     * it is the caller's responsibility to attach the returned view.
     *
     * <p>This method will call through {@link DataBindingUtil#getDefaultComponent}.</p>
     */
    @NonNull
    public static ConsentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ConsentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // All inflate variants end here with the consents_item layout id; inflateInternal picks
        // the generated implementation class for it.
        return ViewDataBinding.<ConsentsItemBinding>inflateInternal(inflater, R.layout.consents_item, root, attachToRoot, component);
    }
    /**
     * Inflates the views included in the layout.
     *
     * <p>This method will call through {@link DataBindingUtil#getDefaultComponent}.</p>
     */
    @NonNull
    public static ConsentsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views included in the layout.
     */
    @NonNull
    @Deprecated
    public static ConsentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a parent.
        return ViewDataBinding.<ConsentsItemBinding>inflateInternal(inflater, R.layout.consents_item, null, false, component);
    }

    /**
     * <p>This method will call through {@link DataBindingUtil#getDefaultComponent}.</p>
     */
    @NonNull
    public static ConsentsItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This is a bind method that uses a passed binding component. This should only be used if the Binding is inflated through
     * {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}, or the other variant that takes a binding component.
     */
    @NonNull
    @Deprecated
    public static ConsentsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by layout id; the cast fails if the view was not inflated from
        // consents_item.
        return (ConsentsItemBinding)bind(component, view, R.layout.consents_item);
    }
}
