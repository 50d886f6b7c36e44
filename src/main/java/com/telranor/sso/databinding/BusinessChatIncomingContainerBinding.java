/*
 * Base binding type for the business_chat_incoming_container layout. It holds the message card,
 * the date text, the parent row and a bindable BaseModel. Its static factories either inflate that
 * layout or attach to an existing view. Each overload without a component passes DataBindingUtil's
 * default component. Every path ends in inflateInternal or bind with the same layout id, so the
 * concrete instance comes from the library's mapping for that id.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class BusinessChatIncomingContainerBinding extends ViewDataBinding {

    protected BusinessChatIncomingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView messageContent, com.google.android.material.textview.MaterialTextView messageDate
        , androidx.appcompat.widget.LinearLayoutCompat messageParent
        ) {
        // _localFieldCount is the number of observable fields the subclass watches. The three view
        // references are set once here and are final afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageContent = messageContent;
        this.messageDate = messageDate;
        this.messageParent = messageParent;
    }
    public final com.google.android.material.card.MaterialCardView messageContent;
    public final com.google.android.material.textview.MaterialTextView messageDate;
    public final androidx.appcompat.widget.LinearLayoutCompat messageParent;

    @Bindable
    protected BaseModel mModel;

    public abstract void setModel(@Nullable BaseModel Model);
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static BusinessChatIncomingContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessChatIncomingContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params, and root may be null.
        return androidx.databinding.ViewDataBinding.<BusinessChatIncomingContainerBinding>inflateInternal(inflater, R.layout.business_chat_incoming_container, root, attachToRoot, component);
    }
    @NonNull
    public static BusinessChatIncomingContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessChatIncomingContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the view is inflated without a container's layout params and
        // is not attached.
        return androidx.databinding.ViewDataBinding.<BusinessChatIncomingContainerBinding>inflateInternal(inflater, R.layout.business_chat_incoming_container, null, false, component);
    }
    public static BusinessChatIncomingContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessChatIncomingContainerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result of the base bind for this layout id, so the view must be that layout's
        // root.
        return (BusinessChatIncomingContainerBinding)bind(component, view, R.layout.business_chat_incoming_container);
    }
}
