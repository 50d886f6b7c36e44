/*
 * Declares the views and the model slot shared by every binding of the ticket_event_next_item
 * layout, plus static factories that inflate or bind that layout. A subclass supplies setModel and
 * the binding logic. The factories pass the layout id to ViewDataBinding.inflateInternal or bind,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TicketEventNextItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemCompetition;
    @NonNull
    public final com.telranor.sso.gui.components.textview.AppMaterialTextView itemCount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemLabel;
    /**
     * This field is the binding of an included layout, not a view. It receives the model from the
     * subclass and has its own pending state.
     */
    @NonNull
    public final com.telranor.sso.databinding.TicketNotConfirmedIndicatorBinding itemTbc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTeam1Icon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam1Name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTeam2Icon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam2Name;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemTeamsParent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator recyclerViewIndicator;
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * _localFieldCount sizes the table of observed fields that the subclass's onFieldChange
     * switches on. The views arrive already resolved, so this constructor only stores them.
     */
    protected TicketEventNextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemCompetition
        , com.telranor.sso.gui.components.textview.AppMaterialTextView itemCount
        , com.google.android.material.textview.MaterialTextView itemDate
        , com.google.android.material.textview.MaterialTextView itemLabel
        , com.telranor.sso.databinding.TicketNotConfirmedIndicatorBinding itemTbc
        , androidx.appcompat.widget.AppCompatImageView itemTeam1Icon
        , com.google.android.material.textview.MaterialTextView itemTeam1Name
        , androidx.appcompat.widget.AppCompatImageView itemTeam2Icon
        , com.google.android.material.textview.MaterialTextView itemTeam2Name
        , androidx.appcompat.widget.LinearLayoutCompat itemTeamsParent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator recyclerViewIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCompetition = itemCompetition;
        this.itemCount = itemCount;
        this.itemDate = itemDate;
        this.itemLabel = itemLabel;
        this.itemTbc = itemTbc;
        this.itemTeam1Icon = itemTeam1Icon;
        this.itemTeam1Name = itemTeam1Name;
        this.itemTeam2Icon = itemTeam2Icon;
        this.itemTeam2Name = itemTeam2Name;
        this.itemTeamsParent = itemTeamsParent;
        this.recyclerView = recyclerView;
        this.recyclerViewIndicator = recyclerViewIndicator;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind. The views change on
     * the next binding pass, not during this call.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static TicketEventNextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TicketEventNextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketEventNextItemBinding>inflateInternal(inflater, com.telranor.sso.R.layout.ticket_event_next_item, root, attachToRoot, component);
    }
    @NonNull
    public static TicketEventNextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TicketEventNextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TicketEventNextItemBinding>inflateInternal(inflater, com.telranor.sso.R.layout.ticket_event_next_item, null, false, component);
    }
    /**
     * Wraps a view that was already inflated; the view must come from ticket_event_next_item for
     * the cast to this type to hold.
     */
    public static TicketEventNextItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketEventNextItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TicketEventNextItemBinding)bind(component, view, com.telranor.sso.R.layout.ticket_event_next_item);
    }
}
