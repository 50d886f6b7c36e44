/*
 * Declares the single image view and the bindable BaseModel slot of the home_partner_item layout.
 * It also provides inflate and bind factories that reach the concrete subclass through
 * R.layout.home_partner_item.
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

public abstract class HomePartnerItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * The image arrives already cast from the subclass's bindings array. _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    protected HomePartnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
    }

    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    /**
     * Abstract so each concrete binding decides whether a new model marks views dirty and
     * schedules a rebind.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    @NonNull
    public static HomePartnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePartnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to it.
        return ViewDataBinding.<HomePartnerItemBinding>inflateInternal(inflater, R.layout.home_partner_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomePartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePartnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root frame has no container layout parameters yet.
        return ViewDataBinding.<HomePartnerItemBinding>inflateInternal(inflater, R.layout.home_partner_item, null, false, component);
    }

    @NonNull
    public static HomePartnerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePartnerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from home_partner_item instead of inflating a new
        // one.
        return (HomePartnerItemBinding)bind(component, view, R.layout.home_partner_item);
    }
}
