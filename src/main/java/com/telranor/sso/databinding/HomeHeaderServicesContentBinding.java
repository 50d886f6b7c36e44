/*
 * Declares the typed binding for the services content layout. The constructor stores five view
 * references passed in by a subclass, mModel holds the bound BaseModel, and setModel is left to
 * that subclass. The static inflate methods inflate R.layout.home_header_services_content with the
 * default or a given component, and bind wraps a view already inflated from that layout.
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
import com.telranor.sso.gui.components.switchsilent.AppSwitchBox;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeHeaderServicesContentBinding extends ViewDataBinding {
    /**
     * View references fixed at construction; the subclass supplies them from its mapped slots.
     */
    public final LinearLayoutCompat itemContainer;
    public final LinearLayoutCompat itemDrop;
    public final AppMaterialTextView itemInfo;
    public final AppSwitchBox itemSwitch;
    public final MaterialTextView itemTitle;
    /**
     * Backing field for getModel, written by the subclass's setModel.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * _localFieldCount is forwarded unchanged and tells ViewDataBinding how many observed fields
     * the subclass tracks.
     */
    protected HomeHeaderServicesContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               LinearLayoutCompat itemContainer, LinearLayoutCompat itemDrop,
                                               AppMaterialTextView itemInfo, AppSwitchBox itemSwitch,
                                               MaterialTextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.itemDrop = itemDrop;
        this.itemInfo = itemInfo;
        this.itemSwitch = itemSwitch;
        this.itemTitle = itemTitle;
    }

    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    /**
     * root and attachToRoot go to the inflater as in LayoutInflater.inflate, with the default
     * component.
     */
    @NonNull
    public static HomeHeaderServicesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeHeaderServicesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeHeaderServicesContentBinding>inflateInternal(inflater, R.layout.home_header_services_content, root, attachToRoot, component);
    }

    @NonNull
    public static HomeHeaderServicesContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, using the given component.
     */
    @NonNull
    @Deprecated
    public static HomeHeaderServicesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeHeaderServicesContentBinding>inflateInternal(inflater, R.layout.home_header_services_content, null, false, component);
    }

    public static HomeHeaderServicesContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from R.layout.home_header_services_content.
     */
    @Deprecated
    public static HomeHeaderServicesContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeHeaderServicesContentBinding) bind(component, view, R.layout.home_header_services_content);
    }
}
