/*
 * Declares the typed view handles and the @Bindable BaseModel for the adjacent_ticket_item layout,
 * plus static factories that either inflate that layout or bind a view that is already inflated.
 * Subclasses supply setModel and the actual view updates. Each factory without a component
 * argument forwards to its deprecated overload with DataBindingUtil's default component.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdjacentTicketItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat itemInfoLabels;
    @NonNull
    public final LinearLayoutCompat itemInfoValues;
    @NonNull
    public final MaterialButton itemResale;
    @NonNull
    public final MaterialTextView itemTitle;
    /**
     * getModel reads this field; in the shown subclass only setModel writes it, before requesting
     * a rebind.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * _localFieldsPin goes straight to ViewDataBinding and fixes how many observable registration
     * slots the subclass may use; the views are stored as given, so the subclass must pass them
     * already cast from its mapped slots.
     */
    protected AdjacentTicketItemBinding(Object _bindingComponent, View _root,
        int _localFieldsPin, LinearLayoutCompat itemInfoLabels,
        LinearLayoutCompat itemInfoValues, MaterialButton itemResale, MaterialTextView itemTitle
    ) {
        super( _bindingComponent,  _root,  _localFieldsPin);
        this.itemInfoLabels = itemInfoLabels;
        this.itemInfoValues = itemInfoValues;
        this.itemResale = itemResale;
        this.itemTitle = itemTitle;
    }

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind; null is accepted
     * and leaves the branding-driven views with null colors.
     */
    public abstract void setModel(@Nullable BaseModel model);

    @NonNull
    public static AdjacentTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdjacentTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so this factory always yields the binding for
        // adjacent_ticket_item.
        return ViewDataBinding.<AdjacentTicketItemBinding>inflateInternal(inflater, R.layout.adjacent_ticket_item, root, attachToRoot, component);
    }
    @NonNull
    public static AdjacentTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdjacentTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdjacentTicketItemBinding>inflateInternal(inflater, R.layout.adjacent_ticket_item, null, false, component);
    }
    @NonNull
    public static AdjacentTicketItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdjacentTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdjacentTicketItemBinding)bind(component, view, R.layout.adjacent_ticket_item);
    }
}
