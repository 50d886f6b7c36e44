/*
 * Gives typed access to the single text view of one layout, along with a model slot and static
 * factories that inflate the layout or attach to an inflated view. The protected constructor
 * stores the text view once. The concrete subclass supplies setModel, and getModel returns the
 * last stored model or null. Overloads without a component forward to those taking
 * DataBindingUtil's default component.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class SubscriberCardAddContentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView subscriberCardAdd;
    @Bindable
    protected BaseModel mModel;

    protected SubscriberCardAddContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView subscriberCardAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriberCardAdd = subscriberCardAdd;
    }

    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static SubscriberCardAddContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SubscriberCardAddContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false keeps the new view out of root; root still provides layout parameters
        // when one is given.
        return ViewDataBinding.<SubscriberCardAddContentBinding>inflateInternal(inflater, R.layout.subscriber_card_add_content, root, attachToRoot, component);
    }

    @NonNull
    public static SubscriberCardAddContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SubscriberCardAddContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the root view is inflated without parent layout parameters.
        return ViewDataBinding.<SubscriberCardAddContentBinding>inflateInternal(inflater, R.layout.subscriber_card_add_content, null, false, component);
    }

    public static SubscriberCardAddContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubscriberCardAddContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the concrete binding built for the view.
        return (SubscriberCardAddContentBinding)bind(component, view, R.layout.subscriber_card_add_content);
    }
}
