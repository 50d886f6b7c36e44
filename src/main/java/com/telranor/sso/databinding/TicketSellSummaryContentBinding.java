package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

/**
 * Base binding for the sell summary layout. It holds five summary text views and a model variable.
 */
public abstract class TicketSellSummaryContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemSummaryCount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemSummaryFees;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemSummaryPrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemSummaryPriceWeb;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemSummaryTotal;
    // variables
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * This constructor will initialize all of the variables and views contained in this binding.
     *
     * @param bindingComponent The bindings to bind to the views .
     * @param root The root of all the views in this binding.
     * @param localFieldCount The number of fields in the concrete class.
     * @param lastItemSummaryCount View found in this binding and assigned to a field.
     * @param lastItemSummaryFees View found in this binding and assigned to a field.
     * @param lastItemSummaryPrice View found in this binding and assigned to a field.
     * @param lastItemSummaryPriceWeb View found in this binding and assigned to a field.
     * @param lastItemSummaryTotal View found in this binding and assigned to a field.
     */
    protected TicketSellSummaryContentBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView lastItemSummaryCount
        , com.google.android.material.textview.MaterialTextView lastItemSummaryFees
        , com.google.android.material.textview.MaterialTextView lastItemSummaryPrice
        , com.google.android.material.textview.MaterialTextView lastItemSummaryPriceWeb
        , com.google.android.material.textview.MaterialTextView lastItemSummaryTotal
    ) {
        // The Impl passes 0 for the local field count, so this layout observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.itemSummaryCount = lastItemSummaryCount;
        this.itemSummaryFees = lastItemSummaryFees;
        this.itemSummaryPrice = lastItemSummaryPrice;
        this.itemSummaryPriceWeb = lastItemSummaryPriceWeb;
        this.itemSummaryTotal = lastItemSummaryTotal;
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
    public static TicketSellSummaryContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketSellSummaryContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path uses R.layout.ticket_sell_summary_content, so the layout and this
        // binding type must stay paired.
        return ViewDataBinding.<TicketSellSummaryContentBinding>inflateInternal(inflater, R.layout.ticket_sell_summary_content, root, attachToRoot, component);
    }
    @NonNull
    public static TicketSellSummaryContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketSellSummaryContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and has no parent layout params.
        return ViewDataBinding.<TicketSellSummaryContentBinding>inflateInternal(inflater, R.layout.ticket_sell_summary_content, null, false, component);
    }
    @NonNull
    public static TicketSellSummaryContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketSellSummaryContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from ticket_sell_summary_content.
        return (TicketSellSummaryContentBinding)bind(component, view, R.layout.ticket_sell_summary_content);
    }
}
