/*
 * Declares the typed handle for the ticket_details_qrcode_item layout: front card, header, banner
 * and body views, two nested bindings for the QR code section and the verso content, and a
 * bindable BaseModel. A subclass supplies setModel and passes in the views and nested bindings it
 * located. Static inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * bind overloads attach to an existing view. The shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public abstract class TicketDetailsQrcodeItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemBannerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemBodyBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemBottomBanner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemBottomView;
    /**
     * Binding for an included layout rather than a view; the QR code section's own views are
     * reached through it.
     */
    @NonNull
    public final TicketDetailsQrcodeBinding itemDetailsQrcode;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemFront;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemHeaderBg;
    @NonNull
    public final com.telranor.sso.gui.components.template.TemplateRowContent itemHeaderData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemHeaderView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTopBanner;
    /**
     * Also an included layout's binding, typed as TicketDetailsVersoContentBinding.
     */
    @NonNull
    public final TicketDetailsVersoContentBinding itemVerso;

    /**
     * Read by getModel and set through the subclass's setModel.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * Nested bindings arrive as arguments just like views; the subclass casts them from its
     * bindings array.
     */
    protected TicketDetailsQrcodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemBannerView
        , androidx.appcompat.widget.AppCompatImageView itemBodyBg
        , androidx.appcompat.widget.AppCompatImageView itemBottomBanner
        , androidx.constraintlayout.widget.ConstraintLayout itemBottomView
        , TicketDetailsQrcodeBinding itemDetailsQrcode
        , com.google.android.material.card.MaterialCardView itemFront
        , androidx.appcompat.widget.AppCompatImageView itemHeaderBg
        , com.telranor.sso.gui.components.template.TemplateRowContent itemHeaderData
        , androidx.constraintlayout.widget.ConstraintLayout itemHeaderView
        , androidx.appcompat.widget.AppCompatImageView itemTopBanner
        , TicketDetailsVersoContentBinding itemVerso
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBannerView = itemBannerView;
        this.itemBodyBg = itemBodyBg;
        this.itemBottomBanner = itemBottomBanner;
        this.itemBottomView = itemBottomView;
        this.itemDetailsQrcode = itemDetailsQrcode;
        this.itemFront = itemFront;
        this.itemHeaderBg = itemHeaderBg;
        this.itemHeaderData = itemHeaderData;
        this.itemHeaderView = itemHeaderView;
        this.itemTopBanner = itemTopBanner;
        this.itemVerso = itemVerso;
    }

    /**
     * Left to the subclass, which decides how the model reaches itemDetailsQrcode and itemVerso.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static TicketDetailsQrcodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketDetailsQrcodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the ticket_details_qrcode_item layout id.
        return ViewDataBinding.<TicketDetailsQrcodeItemBinding>inflateInternal(inflater, R.layout.ticket_details_qrcode_item, root, attachToRoot, component);
    }
    @NonNull
    public static TicketDetailsQrcodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketDetailsQrcodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the view is created on its own for the caller to add.
        return ViewDataBinding.<TicketDetailsQrcodeItemBinding>inflateInternal(inflater, R.layout.ticket_details_qrcode_item, null, false, component);
    }
    public static TicketDetailsQrcodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketDetailsQrcodeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (TicketDetailsQrcodeItemBinding)bind(component, view, R.layout.ticket_details_qrcode_item);
    }
}
