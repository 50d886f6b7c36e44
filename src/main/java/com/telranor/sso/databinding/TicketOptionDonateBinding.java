package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the donate layout: header text, two info columns and a save button, all driven
 * by a nullable BaseModel.
 */
public abstract class TicketOptionDonateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemHeader;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemInfoLabels;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemInfoValues;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemSave;
        @Bindable
        protected com.telranor.sso.gui.base.model.BaseModel mModel;
        public com.telranor.sso.gui.base.model.BaseModel getModel() {
            return mModel;
    }
    /**
     * The generated subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    /**
     * This constructor is used by the generated code and should not be
     * considered public API.  Application and library developers should
     * use {@link androidx.databinding.DataBindingUtil }.
     * @param _bindingComponent DataBindingComponent for injecting dependencies into Binding Adapters.
     * @param _root The root View inflated from XML.
     * @param _localFieldCount The number of local fields in the binding class.
     */
    protected TicketOptionDonateBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull com.google.android.material.textview.MaterialTextView itemHeader, @NonNull androidx.appcompat.widget.LinearLayoutCompat itemInfoLabels, @NonNull androidx.appcompat.widget.LinearLayoutCompat itemInfoValues, @NonNull com.google.android.material.button.MaterialButton itemSave) {
        // _localFieldCount says how many LiveData slots the subclass may watch through
        // updateLiveDataRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHeader = itemHeader;
        this.itemInfoLabels = itemInfoLabels;
        this.itemInfoValues = itemInfoValues;
        this.itemSave = itemSave;
    }
    /**
     * Inflates the view and obtains the bound class using the default
     * {@link androidx.databinding.DataBindingComponent DataBindingComponent}.
     * @param inflater LayoutInflater used to inflate the View.
     * @param root The parent of the inflated view.
     * @param attachToRoot Whether the inflated View should be attached to root.
     * @return The bound class.
     */
    @NonNull
    public static com.telranor.sso.databinding.TicketOptionDonateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root; false only borrows root's
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the bound class using the default
     * {@link androidx.databinding.DataBindingComponent DataBindingComponent}.
     * @param inflater LayoutInflater used to inflate the View.
     * @return The bound class.
     */
    @NonNull
    public static com.telranor.sso.databinding.TicketOptionDonateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the bound class using the provided
     * {@link androidx.databinding.DataBindingComponent DataBindingComponent}.
     * @param inflater LayoutInflater used to inflate the View.
     * @param root The parent of the inflated view.
     * @param attachToRoot Whether the inflated View should be attached to root.
     * @param component DataBindingComponent to use for the view and any necessary children.
     * @return The bound class.
     */
    @NonNull
    @Deprecated
    public static com.telranor.sso.databinding.TicketOptionDonateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when ticket_option_donate is inflated with data binding, which
        // returns this class's implementation.
        return (com.telranor.sso.databinding.TicketOptionDonateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telranor.sso.R.layout.ticket_option_donate, root, attachToRoot, component);
    }
    /**
     * Inflates the view and obtains the bound class using the provided
     * {@link androidx.databinding.DataBindingComponent DataBindingComponent}.
     * @param inflater LayoutInflater used to inflate the View.
     * @param component DataBindingComponent to use for the view and any necessary children.
     * @return The bound class.
     */
    @NonNull
    @Deprecated
    public static com.telranor.sso.databinding.TicketOptionDonateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root view gets no layout params from a container.
        return (com.telranor.sso.databinding.TicketOptionDonateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telranor.sso.R.layout.ticket_option_donate, null, false, component);
    }
    /**
     * This method receives the root view and searches for the bound class.  This method will
     * use the default {@link androidx.databinding.DataBindingComponent DataBindingComponent}.
     * @param view The root view being searched for its bound class.
     * @return The bound class.
     */
    @NonNull
    public static com.telranor.sso.databinding.TicketOptionDonateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the root view and searches for the bound class.  This method will
     * use the provided {@link androidx.databinding.DataBindingComponent DataBindingComponent}.
     * @param view The root view being searched for its bound class.
     * @param component DataBindingComponent to use for the view and any necessary children.
     * @return The bound class.
     */
    @NonNull
    @Deprecated
    public static com.telranor.sso.databinding.TicketOptionDonateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a ticket_option_donate layout, or the cast to this class
        // fails.
        return (com.telranor.sso.databinding.TicketOptionDonateBinding)bind(component, view, com.telranor.sso.R.layout.ticket_option_donate);
    }
}
