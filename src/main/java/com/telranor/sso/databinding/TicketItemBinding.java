/*
 * Declares the view fields and the model slot of the ticket_item layout, and the static factories
 * that create or attach a binding for it. A subclass implements setModel and does the
 * layout-specific binding work. The factories pass the layout id to ViewDataBinding's
 * inflateInternal or bind, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TicketItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemBodyBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemHeaderBg;
    /**
     * This field holds a TemplateRowContent custom view. The binding only keeps the reference and
     * does not configure it here.
     */
    @NonNull
    public final com.telranor.sso.gui.components.template.TemplateRowContent itemHeaderData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemHeaderView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemOptions;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemParent;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemShortData;
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass uses. The views
     * are already resolved and are only stored.
     */
    protected TicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemBodyBg
        , androidx.appcompat.widget.AppCompatImageView itemHeaderBg
        , com.telranor.sso.gui.components.template.TemplateRowContent itemHeaderData
        , androidx.constraintlayout.widget.ConstraintLayout itemHeaderView
        , androidx.appcompat.widget.LinearLayoutCompat itemOptions
        , com.google.android.material.card.MaterialCardView itemParent
        , androidx.appcompat.widget.LinearLayoutCompat itemShortData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBodyBg = itemBodyBg;
        this.itemHeaderBg = itemHeaderBg;
        this.itemHeaderData = itemHeaderData;
        this.itemHeaderView = itemHeaderView;
        this.itemOptions = itemOptions;
        this.itemParent = itemParent;
        this.itemShortData = itemShortData;
    }
    /**
     * The model can be null, and getModel then returns null as well.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static TicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TicketItemBinding>inflateInternal(inflater, com.telranor.sso.R.layout.ticket_item, root, attachToRoot, component);
    }
    @NonNull
    public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TicketItemBinding>inflateInternal(inflater, com.telranor.sso.R.layout.ticket_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from ticket_item; a view from another layout does not fit the
     * cast to this type.
     */
    public static TicketItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TicketItemBinding)bind(component, view, com.telranor.sso.R.layout.ticket_item);
    }
}
