package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the lend layout: a header, two info columns, first name, last name and email
 * inputs, and a save button.
 */
public abstract class TicketOptionLendBinding extends androidx.databinding.ViewDataBinding {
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
        @Bindable
        protected com.telranor.sso.gui.base.model.BaseModel mModel;
        public com.telranor.sso.gui.base.model.BaseModel getModel() {
            return mModel;
    }
    /**
     * The implementation stores the model, marks it dirty and asks for a rebind.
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
    protected TicketOptionLendBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull com.telranor.sso.gui.components.inputview.AppTextInputEditText itemEmail, @NonNull com.telranor.sso.gui.components.inputview.AppTextInputEditText itemFirstName, @NonNull com.google.android.material.textview.MaterialTextView itemHeader, @NonNull androidx.appcompat.widget.LinearLayoutCompat itemInfoLabels, @NonNull androidx.appcompat.widget.LinearLayoutCompat itemInfoValues, @NonNull com.telranor.sso.gui.components.inputview.AppTextInputEditText itemLastName, @NonNull com.google.android.material.button.MaterialButton itemSave) {
        // _localFieldCount is the number of LiveData slots the subclass watches; the lend
        // implementation uses one.
        super(_bindingComponent, _root, _localFieldCount);
        // The arguments come in alphabetical field order, not layout order, and the implementation
        // must pass them in that same order.
        this.itemEmail = itemEmail;
        this.itemFirstName = itemFirstName;
        this.itemHeader = itemHeader;
        this.itemInfoLabels = itemInfoLabels;
        this.itemInfoValues = itemInfoValues;
        this.itemLastName = itemLastName;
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
    public static com.telranor.sso.databinding.TicketOptionLendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters are looked up globally.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the bound class using the default
     * {@link androidx.databinding.DataBindingComponent DataBindingComponent}.
     * @param inflater LayoutInflater used to inflate the View.
     * @return The bound class.
     */
    @NonNull
    public static com.telranor.sso.databinding.TicketOptionLendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
    public static com.telranor.sso.databinding.TicketOptionLendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because ticket_option_lend is a data binding layout backed by this
        // class's implementation.
        return (com.telranor.sso.databinding.TicketOptionLendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telranor.sso.R.layout.ticket_option_lend, root, attachToRoot, component);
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
    public static com.telranor.sso.databinding.TicketOptionLendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container.
        return (com.telranor.sso.databinding.TicketOptionLendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telranor.sso.R.layout.ticket_option_lend, null, false, component);
    }
    /**
     * This method receives the root view and searches for the bound class.  This method will
     * use the default {@link androidx.databinding.DataBindingComponent DataBindingComponent}.
     * @param view The root view being searched for its bound class.
     * @return The bound class.
     */
    @NonNull
    public static com.telranor.sso.databinding.TicketOptionLendBinding bind(@NonNull View view) {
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
    public static com.telranor.sso.databinding.TicketOptionLendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of ticket_option_lend, or the cast fails.
        return (com.telranor.sso.databinding.TicketOptionLendBinding)bind(component, view, com.telranor.sso.R.layout.ticket_option_lend);
    }
}
