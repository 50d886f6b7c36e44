/*
 * Base binding type for the business_chat_outgoing_container layout. It exposes the message card,
 * date text and parent row views along with a bindable BaseModel. Its static inflate and bind
 * overloads create or attach a binding for that layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the four-argument or two-argument form. All
 * of them use the same layout id, so the instance they return is whatever the library maps to that
 * id.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class BusinessChatOutgoingContainerBinding extends ViewDataBinding {

    protected BusinessChatOutgoingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView messageContent, com.google.android.material.textview.MaterialTextView messageDate
        , androidx.appcompat.widget.LinearLayoutCompat messageParent
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        // The views are stored once and are final.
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
    public static BusinessChatOutgoingContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessChatOutgoingContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root. False only borrows root's layout params.
        return androidx.databinding.ViewDataBinding.<BusinessChatOutgoingContainerBinding>inflateInternal(inflater, R.layout.business_chat_outgoing_container, root, attachToRoot, component);
    }
    @NonNull
    public static BusinessChatOutgoingContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessChatOutgoingContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent: there are no container layout params and nothing is attached.
        return androidx.databinding.ViewDataBinding.<BusinessChatOutgoingContainerBinding>inflateInternal(inflater, R.layout.business_chat_outgoing_container, null, false, component);
    }
    public static BusinessChatOutgoingContainerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessChatOutgoingContainerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base bind result for this layout id. The view passed in must be that layout's
        // root view.
        return (BusinessChatOutgoingContainerBinding)bind(component, view, R.layout.business_chat_outgoing_container);
    }
}
