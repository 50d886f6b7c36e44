/*
 * Abstract binding for the subscriber_card_more_info layout. It exposes a GridLayout named
 * cardInfo and a bindable BaseModel, and leaves setModel to a subclass. Every inflate and bind
 * overload resolves subscriber_card_more_info. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones that take it.
 */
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

public abstract class SubscriberCardMoreInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.gridlayout.widget.GridLayout cardInfo;

    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    protected SubscriberCardMoreInfoBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.gridlayout.widget.GridLayout cardInfo) {
        // SubscriberCardMoreInfoBindingImpl passes a local field count of 0, so this binding
        // watches no observables.
        super(bindingComponent, root, localFieldCount);
        this.cardInfo = cardInfo;
    }

    public @Nullable com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    /**
     * SubscriberCardMoreInfoBindingImpl only stores the model and schedules no rebind.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    /* Static methods */
    @NonNull
    public static SubscriberCardMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriberCardMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view stays
        // detached.
        return ViewDataBinding.<SubscriberCardMoreInfoBinding>inflateInternal(inflater, R.layout.subscriber_card_more_info, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriberCardMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriberCardMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false inflate a detached view without parent layout
        // parameters.
        return ViewDataBinding.<SubscriberCardMoreInfoBinding>inflateInternal(inflater, R.layout.subscriber_card_more_info, null, false, component);
    }
    @NonNull
    public static SubscriberCardMoreInfoBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static SubscriberCardMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
      // The result is cast without a check, so view must be the root of this layout.
      return (SubscriberCardMoreInfoBinding)bind(component, view, R.layout.subscriber_card_more_info);
    }
}
