/*
 * Abstract binding for the subscriber_card_full_screen layout. It exposes the subscriberCard image
 * view and a bindable BaseModel, and leaves setModel to a subclass. Every inflate and bind
 * overload resolves that same layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class SubscriberCardFullScreenBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView subscriberCard;

    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    protected SubscriberCardFullScreenBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView subscriberCard) {
        // localFieldCount is the number of observables the subclass may watch;
        // SubscriberCardFullScreenBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.subscriberCard = subscriberCard;
    }

    public @Nullable com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    /**
     * Each subclass decides whether storing a new model also schedules a rebind.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    /* Static methods */
    @NonNull
    public static SubscriberCardFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriberCardFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<SubscriberCardFullScreenBinding>inflateInternal(inflater, R.layout.subscriber_card_full_screen, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriberCardFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriberCardFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached and gets no
        // parent layout parameters.
        return ViewDataBinding.<SubscriberCardFullScreenBinding>inflateInternal(inflater, R.layout.subscriber_card_full_screen, null, false, component);
    }
    @NonNull
    public static SubscriberCardFullScreenBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static SubscriberCardFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
      // view must be the root of a subscriber_card_full_screen inflation, because the result is
      // cast without a check.
      return (SubscriberCardFullScreenBinding)bind(component, view, R.layout.subscriber_card_full_screen);
    }
}
