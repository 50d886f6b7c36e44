/*
 * Binding base for a layout that exposes no typed view handles, only the root through the library
 * superclass, a model slot and static factories to inflate it or attach to an existing view. The
 * concrete subclass implements setModel, and getModel returns the last stored model or null. Each
 * factory without a component forwards to one that passes DataBindingUtil's default component.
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
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class SubscriberCardAddFloatContentBinding extends ViewDataBinding {
    @Bindable
    protected BaseModel mModel;

    protected SubscriberCardAddFloatContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // There are no typed views to store, so the constructor only passes the field count up to
        // the superclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static SubscriberCardAddFloatContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SubscriberCardAddFloatContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root argument supplies only layout parameters.
        return ViewDataBinding.<SubscriberCardAddFloatContentBinding>inflateInternal(inflater, R.layout.subscriber_card_add_float_content, root, attachToRoot, component);
    }

    @NonNull
    public static SubscriberCardAddFloatContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SubscriberCardAddFloatContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned unattached.
        return ViewDataBinding.<SubscriberCardAddFloatContentBinding>inflateInternal(inflater, R.layout.subscriber_card_add_float_content, null, false, component);
    }

    public static SubscriberCardAddFloatContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubscriberCardAddFloatContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the concrete binding for this view.
        return (SubscriberCardAddFloatContentBinding)bind(component, view, R.layout.subscriber_card_add_float_content);
    }
}
