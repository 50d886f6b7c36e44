/*
 * Declares the binding type for the subscriber_card_field_item layout: two text views, label and
 * value, plus a bindable model. The static inflate and bind overloads all pass this layout's id to
 * inflateInternal or the base bind, using DataBindingUtil's default component when none is given.
 * setModel is abstract, so how the model reaches the views depends on the subclass.
 */
package com.telranor.sso.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telranor.sso.R;

/**
 * the base class for data binding classes that binds &lt;layout&gt; nodes
 */
public abstract class SubscriberCardFieldItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed in by the subclass constructor; the field is final and set once.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemValue;



    /**
     * Read back through getModel; it stays null until a subclass assigns it.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;


    /**
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected SubscriberCardFieldItemBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull com.google.android.material.textview.MaterialTextView itemLabel
        , @NonNull com.google.android.material.textview.MaterialTextView itemValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLabel = itemLabel;
        this.itemValue = itemValue;
    }

    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static SubscriberCardFieldItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardFieldItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root may be null; with attachToRoot false the returned view is not added to root.
        return com.telranor.sso.databinding.SubscriberCardFieldItemBinding.inflateInternal(inflater, R.layout.subscriber_card_field_item, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriberCardFieldItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardFieldItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false return a detached view, which suits building rows the caller
        // places itself.
        return com.telranor.sso.databinding.SubscriberCardFieldItemBinding.inflateInternal(inflater, R.layout.subscriber_card_field_item, null, false, component);
    }

    @NonNull
    public static SubscriberCardFieldItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardFieldItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when the view was inflated from subscriber_card_field_item.
        return (SubscriberCardFieldItemBinding)bind(component, view, R.layout.subscriber_card_field_item);
    }
}
