/*
 * Declares the typed view handles, a ShapeableImageView close icon and an AppCompatImageView
 * image, together with the @Bindable BaseModel for the advertising_screen layout. Its static
 * factories either inflate that layout or bind a view that is already inflated. Subclasses
 * implement setModel, and each factory without a component argument forwards to its deprecated
 * overload with DataBindingUtil's default component.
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

public abstract class AdvertisingScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView closeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSource;
    /**
     * getModel reads this field, and only subclasses assign it, through setModel.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * The two views are stored exactly as passed, so a subclass must hand them over already cast
     * from its mapped slots; _localFieldsPin goes to ViewDataBinding unchanged.
     */
    protected AdvertisingScreenBinding(Object _bindingComponent, View _root,
        int _localFieldsPin, com.google.android.material.imageview.ShapeableImageView closeIcon,
        androidx.appcompat.widget.AppCompatImageView imageSource
    ) {
        super( _bindingComponent,  _root,  _localFieldsPin);
        this.closeIcon = closeIcon;
        this.imageSource = imageSource;
    }

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    /**
     * Implementations are expected to store the model and request a rebind; null is accepted by
     * the annotation.
     */
    public abstract void setModel(@Nullable BaseModel model);

    @NonNull
    public static AdvertisingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvertisingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every inflate overload returns the binding for
        // advertising_screen.
        return ViewDataBinding.<AdvertisingScreenBinding>inflateInternal(inflater, R.layout.advertising_screen, root, attachToRoot, component);
    }
    @NonNull
    public static AdvertisingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvertisingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvertisingScreenBinding>inflateInternal(inflater, R.layout.advertising_screen, null, false, component);
    }
    @NonNull
    public static AdvertisingScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvertisingScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdvertisingScreenBinding)bind(component, view, R.layout.advertising_screen);
    }
}
