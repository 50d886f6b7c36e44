/*
 * Declares the binding type for the subscriber_card_add_step_two layout: a PinView code field and
 * its TextInputLayout, plus a bindable model. The static inflate and bind overloads all pass this
 * layout's id to inflateInternal or the base bind, using DataBindingUtil's default component when
 * none is given. setModel is abstract; in this package's implementation it only stores the
 * reference.
 */
package com.telranor.sso.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telranor.sso.R;

/**
 * the base class for data binding classes that binds &lt;layout&gt; nodes
 */
public abstract class SubscriberCardAddStepTwoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The implementation finds this view by id and takes it from slot 1.
     */
    @NonNull
    public final com.chaos.view.PinView subscriberCardCode;
    /**
     * Slot 0, the root of the mapped layout, whose tag the implementation clears.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout subscriberCardCodeInput;



    /**
     * getModel returns this field as it was last stored; it may be null.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;


    /**
     * The implementation passes 0 local fields, because nothing in this layout is observed.
     */
    protected SubscriberCardAddStepTwoBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull com.chaos.view.PinView subscriberCardCode
        , @NonNull com.google.android.material.textfield.TextInputLayout subscriberCardCodeInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriberCardCode = subscriberCardCode;
        this.subscriberCardCodeInput = subscriberCardCodeInput;
    }

    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static SubscriberCardAddStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardAddStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every inflate path goes through this layout id.
        return com.telranor.sso.databinding.SubscriberCardAddStepTwoBinding.inflateInternal(inflater, R.layout.subscriber_card_add_step_two, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriberCardAddStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardAddStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with attachToRoot false yields a detached view for the caller to place.
        return com.telranor.sso.databinding.SubscriberCardAddStepTwoBinding.inflateInternal(inflater, R.layout.subscriber_card_add_step_two, null, false, component);
    }

    @NonNull
    public static SubscriberCardAddStepTwoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardAddStepTwoBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when the view was inflated from subscriber_card_add_step_two.
        return (SubscriberCardAddStepTwoBinding)bind(component, view, R.layout.subscriber_card_add_step_two);
    }
}
