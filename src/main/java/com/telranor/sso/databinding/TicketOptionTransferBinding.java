package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

/**
 * Base binding for the transfer layout. The generated Impl supplies setModel and the bind logic.
 */
public abstract class TicketOptionTransferBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.telranor.sso.gui.components.inputview.AppTextInputEditText itemEmail;
    @NonNull
    public final com.telranor.sso.gui.components.inputview.AppTextInputEditText itemFirstName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemHeader;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemInfoLabels;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemInfoValues;
    @NonNull
    public final com.telranor.sso.gui.components.inputview.AppTextInputEditText itemLastName;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemSave;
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
     * @param lastItemFirstName View found in this binding and assigned to a field.
     * @param lastItemHeader View found in this binding and assigned to a field.
     * @param lastItemInfoLabels View found in this binding and assigned to a field.
     * @param lastItemInfoValues View found in this binding and assigned to a field.
     * @param lastItemLastName View found in this binding and assigned to a field.
     * @param lastItemSave View found in this binding and assigned to a field.
     */
    protected TicketOptionTransferBinding(Object bindingComponent, View root, int localFieldCount
        , com.telranor.sso.gui.components.inputview.AppTextInputEditText lastItemEmail
        , com.telranor.sso.gui.components.inputview.AppTextInputEditText lastItemFirstName
        , com.google.android.material.textview.MaterialTextView lastItemHeader
        , androidx.appcompat.widget.LinearLayoutCompat lastItemInfoLabels
        , androidx.appcompat.widget.LinearLayoutCompat lastItemInfoValues
        , com.telranor.sso.gui.components.inputview.AppTextInputEditText lastItemLastName
        , com.google.android.material.button.MaterialButton lastItemSave
    ) {
        // The local field count tells the base class how many observable slots to allocate. The
        // Impl passes 2, one for primary color and one for secondary color.
        super(bindingComponent, root, localFieldCount);
        this.itemEmail = lastItemEmail;
        this.itemFirstName = lastItemFirstName;
        this.itemHeader = lastItemHeader;
        this.itemInfoLabels = lastItemInfoLabels;
        this.itemInfoValues = lastItemInfoValues;
        this.itemLastName = lastItemLastName;
        this.itemSave = lastItemSave;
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
    public static TicketOptionTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketOptionTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads go through here with R.layout.ticket_option_transfer, so the
        // layout and this binding type must stay paired.
        return ViewDataBinding.<TicketOptionTransferBinding>inflateInternal(inflater, R.layout.ticket_option_transfer, root, attachToRoot, component);
    }
    @NonNull
    public static TicketOptionTransferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketOptionTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attach is false, so the view comes back detached and without parent
        // layout params.
        return ViewDataBinding.<TicketOptionTransferBinding>inflateInternal(inflater, R.layout.ticket_option_transfer, null, false, component);
    }
    @NonNull
    public static TicketOptionTransferBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketOptionTransferBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from ticket_option_transfer. A view from another
        // layout gives a different binding type.
        return (TicketOptionTransferBinding)bind(component, view, R.layout.ticket_option_transfer);
    }
}
