package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

/**
 * Base binding for the group invite layout. It holds the email input, error button, load frame and
 * warning text.
 */
public abstract class TicketingGroupInviteContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.telranor.sso.gui.components.inputview.AppTextInputEditText itemEmail;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemError;
    @NonNull
    public final android.widget.FrameLayout itemLoad;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemWarning;
    // variables
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * This constructor will initialize all of the variables and views contained in this binding.
     *
     * @param bindingComponent The bindings to bind to the views .
     * @param root The root of all the views in this binding.
     * @param localFieldCount The number of fields in the concrete class.
     * @param lastItemEmail View found in this binding and assigned to a field.
     * @param lastItemError View found in this binding and assigned to a field.
     * @param lastItemLoad View found in this binding and assigned to a field.
     * @param lastItemWarning View found in this binding and assigned to a field.
     */
    protected TicketingGroupInviteContentBinding(Object bindingComponent, View root, int localFieldCount
        , com.telranor.sso.gui.components.inputview.AppTextInputEditText lastItemEmail
        , com.google.android.material.button.MaterialButton lastItemError
        , android.widget.FrameLayout lastItemLoad
        , com.google.android.material.textview.MaterialTextView lastItemWarning
    ) {
        // The local field count comes from the Impl and sizes the observer slots held by the base
        // class.
        super(bindingComponent, root, localFieldCount);
        this.itemEmail = lastItemEmail;
        this.itemError = lastItemError;
        this.itemLoad = lastItemLoad;
        this.itemWarning = lastItemWarning;
    }
    // variable setters

    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    // variable getters
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() { return mModel; }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static TicketingGroupInviteContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketingGroupInviteContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path uses R.layout.ticketing_group_invite_content, so the layout and this
        // binding type must stay paired.
        return ViewDataBinding.<TicketingGroupInviteContentBinding>inflateInternal(inflater, R.layout.ticketing_group_invite_content, root, attachToRoot, component);
    }
    @NonNull
    public static TicketingGroupInviteContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketingGroupInviteContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and has no parent layout params.
        return ViewDataBinding.<TicketingGroupInviteContentBinding>inflateInternal(inflater, R.layout.ticketing_group_invite_content, null, false, component);
    }
    @NonNull
    public static TicketingGroupInviteContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketingGroupInviteContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from ticketing_group_invite_content.
        return (TicketingGroupInviteContentBinding)bind(component, view, R.layout.ticketing_group_invite_content);
    }
}
