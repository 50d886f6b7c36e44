/*
 * Abstract binding for the subscriber_card_more_info_item layout. It exposes the itemLabel and
 * itemValue text views and a bindable BaseModel, and leaves setModel to a subclass. Every inflate
 * and bind overload resolves subscriber_card_more_info_item. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class SubscriberCardMoreInfoItemBinding extends ViewDataBinding {

    /**
     * itemLabel and itemValue are AppCompatTextView here, unlike the MaterialTextView pair in the
     * field-item binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemValue;

    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    protected SubscriberCardMoreInfoItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView itemLabel
        , androidx.appcompat.widget.AppCompatTextView itemValue) {
        // localFieldCount tells the base class how many observables the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.itemLabel = itemLabel;
        // Both views are final and non-null, so a subclass must supply them at construction.
        this.itemValue = itemValue;
    }

    public @Nullable com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    /**
     * The subclass decides whether setting the model marks it dirty and triggers a rebind.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    /* Static methods */
    @NonNull
    public static SubscriberCardMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriberCardMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root as well as being bound.
        return ViewDataBinding.<SubscriberCardMoreInfoItemBinding>inflateInternal(inflater, R.layout.subscriber_card_more_info_item, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriberCardMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriberCardMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached row without parent layout
        // parameters, for a caller that adds it to a container later.
        return ViewDataBinding.<SubscriberCardMoreInfoItemBinding>inflateInternal(inflater, R.layout.subscriber_card_more_info_item, null, false, component);
    }
    @NonNull
    public static SubscriberCardMoreInfoItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static SubscriberCardMoreInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast is unchecked, so view must be the root of a subscriber_card_more_info_item
      // inflation.
      return (SubscriberCardMoreInfoItemBinding)bind(component, view, R.layout.subscriber_card_more_info_item);
    }
}
