/*
 * Declares the typed handle for the ticket_details_qrcode layout: public final references to its
 * views plus a bindable BaseModel. A subclass supplies setModel, and the constructor only stores
 * the view references it is given, in the order the subclass pulled them from its bindings array.
 * Static inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * overloads attach to a view that already exists. The overloads without a component argument fill
 * in DataBindingUtil's default component.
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

public abstract class TicketDetailsQrcodeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemActionRow1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemActionRow2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemBodyData;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemCode;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemCodeStatus;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemCodeTimer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDate;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemLabel;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemMoreInfo;
    @NonNull
    public final android.view.View itemScanAnim;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTeam1Icon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam1Name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemTeam2Icon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTeam2Name;

    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
     * ViewDataBinding.
     */
    protected TicketDetailsQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat itemActionRow1
        , androidx.appcompat.widget.LinearLayoutCompat itemActionRow2
        , androidx.appcompat.widget.LinearLayoutCompat itemBodyData
        , com.google.android.material.card.MaterialCardView itemCard
        , androidx.appcompat.widget.AppCompatImageView itemCode
        , com.google.android.material.button.MaterialButton itemCodeStatus
        , com.google.android.material.textview.MaterialTextView itemCodeTimer
        , com.google.android.material.textview.MaterialTextView itemDate
        , androidx.appcompat.widget.LinearLayoutCompat itemInfo
        , com.google.android.material.textview.MaterialTextView itemLabel
        , com.google.android.material.button.MaterialButton itemMoreInfo
        , android.view.View itemScanAnim
        , androidx.appcompat.widget.AppCompatImageView itemTeam1Icon
        , com.google.android.material.textview.MaterialTextView itemTeam1Name
        , androidx.appcompat.widget.AppCompatImageView itemTeam2Icon
        , com.google.android.material.textview.MaterialTextView itemTeam2Name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the views it located in the inflated layout; each is stored as
        // given.
        this.itemActionRow1 = itemActionRow1;
        this.itemActionRow2 = itemActionRow2;
        this.itemBodyData = itemBodyData;
        this.itemCard = itemCard;
        this.itemCode = itemCode;
        this.itemCodeStatus = itemCodeStatus;
        this.itemCodeTimer = itemCodeTimer;
        this.itemDate = itemDate;
        this.itemInfo = itemInfo;
        this.itemLabel = itemLabel;
        this.itemMoreInfo = itemMoreInfo;
        this.itemScanAnim = itemScanAnim;
        this.itemTeam1Icon = itemTeam1Icon;
        this.itemTeam1Name = itemTeam1Name;
        this.itemTeam2Icon = itemTeam2Icon;
        this.itemTeam2Name = itemTeam2Name;
    }

    /**
     * Implemented by the subclass, which stores the model, records a dirty flag and schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static TicketDetailsQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so callers without a custom component use
        // this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketDetailsQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<TicketDetailsQrcodeBinding>inflateInternal(inflater, R.layout.ticket_details_qrcode, root, attachToRoot, component);
    }
    @NonNull
    public static TicketDetailsQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketDetailsQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root gets no layout parameters
        // from a container.
        return ViewDataBinding.<TicketDetailsQrcodeBinding>inflateInternal(inflater, R.layout.ticket_details_qrcode, null, false, component);
    }
    public static TicketDetailsQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketDetailsQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of the ticket_details_qrcode layout and casts the result
        // to this type.
        return (TicketDetailsQrcodeBinding)bind(component, view, R.layout.ticket_details_qrcode);
    }
}
