/*
 * Declares the six views of the home_photo_item layout, plus a bindable BaseModel slot. An image
 * sits in a holder with an overlay, and restricted lock and unlock components sit beside it, all
 * under a ConstraintLayout parent. Static inflate and bind factories resolve the concrete binding
 * through R.layout.home_photo_item. The view fields are final and assigned once in the
 * constructor, and setModel is left abstract for the subclass.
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

public abstract class HomePhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout itemHolder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @NonNull
    public final android.widget.FrameLayout itemOverlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemParent;
    @NonNull
    public final com.telranor.sso.gui.components.restricted.RestrictedLock itemRestrictedLock;
    @NonNull
    public final com.telranor.sso.gui.components.restricted.RestrictedUnlock itemRestrictedUnlock;
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * Each view arrives already cast from the subclass's bindings array, in this parameter order.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected HomePhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout itemHolder
        , androidx.appcompat.widget.AppCompatImageView itemImage
        , android.widget.FrameLayout itemOverlay
        , androidx.constraintlayout.widget.ConstraintLayout itemParent
        , com.telranor.sso.gui.components.restricted.RestrictedLock itemRestrictedLock
        , com.telranor.sso.gui.components.restricted.RestrictedUnlock itemRestrictedUnlock
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHolder = itemHolder;
        this.itemImage = itemImage;
        this.itemOverlay = itemOverlay;
        this.itemParent = itemParent;
        this.itemRestrictedLock = itemRestrictedLock;
        this.itemRestrictedUnlock = itemRestrictedUnlock;
    }

    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    /**
     * Abstract so the concrete binding chooses whether storing a model also marks views dirty.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    @NonNull
    public static HomePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the ConstraintLayout
        // parent. With true, the parent is also added to root.
        return ViewDataBinding.<HomePhotoItemBinding>inflateInternal(inflater, R.layout.home_photo_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No container is given, so the inflated parent has no layout parameters from one yet.
        return ViewDataBinding.<HomePhotoItemBinding>inflateInternal(inflater, R.layout.home_photo_item, null, false, component);
    }

    @NonNull
    public static HomePhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated view. The cast assumes its binding belongs to home_photo_item.
        return (HomePhotoItemBinding)bind(component, view, R.layout.home_photo_item);
    }
}
