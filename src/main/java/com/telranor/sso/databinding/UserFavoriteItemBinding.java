/*
 * Gives typed access to the user_favorite_item layout through public final fields for the icon,
 * the label and the parent card, plus a nullable BaseModel in a @Bindable field. The static
 * inflate overloads and both bind methods end in ViewDataBinding's inflateInternal or bind with
 * R.layout.user_favorite_item. When none is given, DataBindingUtil's default component is
 * supplied. Applying a model to the views is left to the abstract setModel of a concrete subclass,
 * and getModel returns what it stored.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserFavoriteItemBinding extends ViewDataBinding {

    public final AppCompatImageView itemIcon;

    public final MaterialTextView itemLabel;

    public final MaterialCardView itemParent;

    /**
     * The subclass's setModel writes this field and getModel reads it back; no other code here
     * changes it.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * The views arrive already located in the inflated tree; the count of observable fields the
     * subclass tracks is passed straight to ViewDataBinding.
     */
    protected UserFavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatImageView itemIcon, MaterialTextView itemLabel,
                                      MaterialCardView itemParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.itemLabel = itemLabel;
        this.itemParent = itemParent;
    }

    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static UserFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // A non-null root supplies layout params whether or not attachToRoot adds the view to it.
        return ViewDataBinding.<UserFavoriteItemBinding>inflateInternal(inflater, R.layout.user_favorite_item, root, attachToRoot, component);
    }

    @NonNull
    public static UserFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add the
        // returned root.
        return ViewDataBinding.<UserFavoriteItemBinding>inflateInternal(inflater, R.layout.user_favorite_item, null, false, component);
    }

    @NonNull
    public static UserFavoriteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserFavoriteItemBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The cast assumes view was inflated from user_favorite_item.
        return (UserFavoriteItemBinding) bind(component, view, R.layout.user_favorite_item);
    }
}
