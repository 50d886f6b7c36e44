/*
 * Base binding type for the business_conversation_screen layout. It exposes the chat input field,
 * the two send controls, the scroll button, the chat box row and the user name, company and image
 * views. It also holds two nested bindings for included layouts and a bindable BaseModel. The
 * static inflate and bind overloads all resolve to the same layout id, and the forms without a
 * component supply DataBindingUtil's default component. How setModel affects the views is left to
 * the concrete subclass.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class BusinessConversationScreenBinding extends ViewDataBinding {

    protected BusinessConversationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton businessCardSend, androidx.appcompat.widget.LinearLayoutCompat businessChatBoxParent
        , com.google.android.material.textfield.TextInputEditText businessChatInput, com.google.android.material.floatingactionbutton.FloatingActionButton businessChatScroll
        , androidx.appcompat.widget.AppCompatImageView businessChatSend, GeneralRecyclerViewBinding generalRecyclerView
        , ToolbarAppBinding toolbarApp, com.google.android.material.textview.MaterialTextView userCompany
        , com.google.android.material.imageview.ShapeableImageView userImage, com.google.android.material.textview.MaterialTextView userName
        ) {
        // The local field count and the ten references are fixed at construction. None of the
        // reference fields can be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.businessCardSend = businessCardSend;
        this.businessChatBoxParent = businessChatBoxParent;
        this.businessChatInput = businessChatInput;
        this.businessChatScroll = businessChatScroll;
        this.businessChatSend = businessChatSend;
        // generalRecyclerView and toolbarApp hold bindings, not views. Their views are reached
        // through those objects, for example toolbarApp.getRoot().
        this.generalRecyclerView = generalRecyclerView;
        this.toolbarApp = toolbarApp;
        this.userCompany = userCompany;
        this.userImage = userImage;
        this.userName = userName;
    }
    public final com.google.android.material.floatingactionbutton.FloatingActionButton businessCardSend;
    public final androidx.appcompat.widget.LinearLayoutCompat businessChatBoxParent;
    public final com.google.android.material.textfield.TextInputEditText businessChatInput;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton businessChatScroll;
    public final androidx.appcompat.widget.AppCompatImageView businessChatSend;
    public final GeneralRecyclerViewBinding generalRecyclerView;
    public final ToolbarAppBinding toolbarApp;
    public final com.google.android.material.textview.MaterialTextView userCompany;
    public final com.google.android.material.imageview.ShapeableImageView userImage;
    public final com.google.android.material.textview.MaterialTextView userName;

    @Bindable
    protected BaseModel mModel;

    /**
     * Each subclass decides whether storing a model also marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable BaseModel Model);
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static BusinessConversationScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessConversationScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the screen to root. False uses root only for layout params, and
        // root may be null.
        return androidx.databinding.ViewDataBinding.<BusinessConversationScreenBinding>inflateInternal(inflater, R.layout.business_conversation_screen, root, attachToRoot, component);
    }
    @NonNull
    public static BusinessConversationScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessConversationScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the screen is inflated unattached and without container layout
        // params.
        return androidx.databinding.ViewDataBinding.<BusinessConversationScreenBinding>inflateInternal(inflater, R.layout.business_conversation_screen, null, false, component);
    }
    public static BusinessConversationScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessConversationScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base bind result for this layout id, so the view must be this layout's root.
        return (BusinessConversationScreenBinding)bind(component, view, R.layout.business_conversation_screen);
    }
}
