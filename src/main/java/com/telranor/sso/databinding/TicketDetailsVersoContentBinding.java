/*
 * Declares the binding for the ticket verso content layout, holding its thirteen views and the
 * bindable model set through the abstract setModel. The views are the header, banner and bottom
 * containers, the header and body backgrounds, the top and bottom banner images, the header data
 * row, the back button, the username and additional info texts, the divider and the body data
 * container. The static inflate and bind methods create or attach an instance for that layout; the
 * deprecated forms take an explicit binding component.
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
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class TicketDetailsVersoContentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemAdditionalInfo;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemBannerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemBodyBg;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemBodyData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemBottomBanner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemBottomView;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider itemDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemHeaderBg;
    @NonNull
    public final com.telranor.sso.gui.components.template.TemplateRowContent itemHeaderData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemHeaderView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTopBanner;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemUsername;
    /**
     * Stored by the subclass's setModel and returned by getModel; it may be null.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * Receives the views the subclass has already found, in this parameter order. _localFieldCount
     * sizes the observed-field table kept by ViewDataBinding.
     */
    protected TicketDetailsVersoContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemAdditionalInfo
        , com.google.android.material.button.MaterialButton itemBack
        , androidx.constraintlayout.widget.ConstraintLayout itemBannerView
        , androidx.appcompat.widget.AppCompatImageView itemBodyBg
        , androidx.appcompat.widget.LinearLayoutCompat itemBodyData
        , androidx.appcompat.widget.AppCompatImageView itemBottomBanner
        , androidx.constraintlayout.widget.ConstraintLayout itemBottomView
        , com.google.android.material.divider.MaterialDivider itemDivider
        , androidx.appcompat.widget.AppCompatImageView itemHeaderBg
        , com.telranor.sso.gui.components.template.TemplateRowContent itemHeaderData
        , androidx.constraintlayout.widget.ConstraintLayout itemHeaderView
        , androidx.appcompat.widget.AppCompatImageView itemTopBanner
        , com.google.android.material.textview.MaterialTextView itemUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAdditionalInfo = itemAdditionalInfo;
        this.itemBack = itemBack;
        this.itemBannerView = itemBannerView;
        this.itemBodyBg = itemBodyBg;
        this.itemBodyData = itemBodyData;
        this.itemBottomBanner = itemBottomBanner;
        this.itemBottomView = itemBottomView;
        this.itemDivider = itemDivider;
        this.itemHeaderBg = itemHeaderBg;
        this.itemHeaderData = itemHeaderData;
        this.itemHeaderView = itemHeaderView;
        this.itemTopBanner = itemTopBanner;
        this.itemUsername = itemUsername;
    }
    /**
     * Subclasses store the value in mModel and decide themselves whether that schedules a rebind.
     */
    public abstract void setModel(@Nullable BaseModel Model);
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static TicketDetailsVersoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketDetailsVersoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates ticket_details_verso_content and returns its binding. With
            // attachToRoot false, root only provides layout parameters.
            return ViewDataBinding.<TicketDetailsVersoContentBinding>inflateInternal(inflater, R.layout.ticket_details_verso_content, root, attachToRoot, component);
    }
    @NonNull
    public static TicketDetailsVersoContentBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates without a parent, so the returned root is not attached anywhere.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketDetailsVersoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            return ViewDataBinding.<TicketDetailsVersoContentBinding>inflateInternal(inflater, R.layout.ticket_details_verso_content, null, false, component);
    }
    @NonNull
    public static TicketDetailsVersoContentBinding bind(@NonNull View view) {
        // Binds a view already inflated from ticket_details_verso_content; the view must be that
        // layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketDetailsVersoContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding type.
        return (TicketDetailsVersoContentBinding)bind(component, view, R.layout.ticket_details_verso_content);
    }
}
