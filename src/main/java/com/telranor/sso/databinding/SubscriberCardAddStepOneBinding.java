/*
 * Declares the binding type for the subscriber_card_add_step_one layout: a container, an included
 * no-data binding, an email input and its layout, and a card list as final fields, plus a bindable
 * model. Every static inflate and bind overload ends in inflateInternal or the base bind with this
 * layout id, using DataBindingUtil's default component when none is given. setModel is abstract;
 * the implementation in this package stores the model and schedules a rebind.
 */
package com.telranor.sso.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telranor.sso.R;

/**
 * the base class for data binding classes that binds &lt;layout&gt; nodes
 */
public abstract class SubscriberCardAddStepOneBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Filled from slot 0 of the mapped bindings, the view the implementation clears the tag on.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentParent;
    /**
     * This is a binding object, not a view; the model and lifecycle owner reach it only through
     * the subclass's forwarding.
     */
    @NonNull
    public final com.telranor.sso.databinding.GeneralNoDataBinding generalNoData;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText subscriberCardEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout subscriberCardInputEmail;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subscriberCards;



    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;


    /**
     * _localFieldCount sizes the base class's table of observed fields; the implementation passes
     * 1, for the included binding.
     */
    protected SubscriberCardAddStepOneBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat contentParent
        , @NonNull com.telranor.sso.databinding.GeneralNoDataBinding generalNoData
        , @NonNull com.google.android.material.textfield.TextInputEditText subscriberCardEmail
        , @NonNull com.google.android.material.textfield.TextInputLayout subscriberCardInputEmail
        , @NonNull androidx.recyclerview.widget.RecyclerView subscriberCards
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentParent = contentParent;
        this.generalNoData = generalNoData;
        this.subscriberCardEmail = subscriberCardEmail;
        this.subscriberCardInputEmail = subscriberCardInputEmail;
        this.subscriberCards = subscriberCards;
    }

    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static SubscriberCardAddStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardAddStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root may be null; attachToRoot then has no parent to attach to, and the view comes back
        // detached.
        return com.telranor.sso.databinding.SubscriberCardAddStepOneBinding.inflateInternal(inflater, R.layout.subscriber_card_add_step_one, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriberCardAddStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardAddStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false always give a detached view, so the caller adds it to a
        // container itself.
        return com.telranor.sso.databinding.SubscriberCardAddStepOneBinding.inflateInternal(inflater, R.layout.subscriber_card_add_step_one, null, false, component);
    }

    @NonNull
    public static SubscriberCardAddStepOneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardAddStepOneBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when the view was inflated from subscriber_card_add_step_one.
        return (SubscriberCardAddStepOneBinding)bind(component, view, R.layout.subscriber_card_add_step_one);
    }
}
