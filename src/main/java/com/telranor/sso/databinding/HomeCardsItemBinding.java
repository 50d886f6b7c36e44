/*
 * Abstract binding type for the home_cards_item layout: a button, a content text, a count text, an
 * image and restricted lock and unlock views, plus a BaseModel variable. The subclass passes each
 * view, already cast, to the constructor, which stores them as public final fields. The static
 * inflate and bind overloads all target home_cards_item and use the default DataBindingComponent
 * when none is given.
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
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeCardsItemBinding extends ViewDataBinding {

    /**
     * The button whose background tint the subclass binds to the branding colour.
     */
    @NonNull
    public final MaterialButton itemButton;

    /**
     * Content text view, found by id with no expression.
     */
    @NonNull
    public final MaterialTextView itemContent;

    /**
     * Count text view that the subclass shapes with the branding colour.
     */
    @NonNull
    public final MaterialTextView itemCount;

    /**
     * Image view, found by id only.
     */
    @NonNull
    public final AppCompatImageView itemImage;

    /**
     * RestrictedLock view, found by id only.
     */
    @NonNull
    public final RestrictedLock itemRestrictedLock;

    /**
     * RestrictedUnlock view, found by id only.
     */
    @NonNull
    public final RestrictedUnlock itemRestrictedUnlock;

    /**
     * The bindable model; getModel returns it as last set, possibly null.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * Each view argument comes from a fixed slot of the subclass's binding array and is assigned
     * once here.
     */
    protected HomeCardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton itemButton, MaterialTextView itemContent, MaterialTextView itemCount,
        AppCompatImageView itemImage, RestrictedLock itemRestrictedLock,
        RestrictedUnlock itemRestrictedUnlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemButton = itemButton;
        this.itemContent = itemContent;
        this.itemCount = itemCount;
        this.itemImage = itemImage;
        this.itemRestrictedLock = itemRestrictedLock;
        this.itemRestrictedUnlock = itemRestrictedUnlock;
    }

    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    public static HomeCardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static HomeCardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates home_cards_item into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<HomeCardsItemBinding>inflateInternal(inflater, R.layout.home_cards_item, root, attachToRoot, component);
    }

    public static HomeCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static HomeCardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false return a detached hierarchy.
        return ViewDataBinding.<HomeCardsItemBinding>inflateInternal(inflater, R.layout.home_cards_item, null, false, component);
    }

    public static HomeCardsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static HomeCardsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from home_cards_item.
        return (HomeCardsItemBinding)bind(component, view, R.layout.home_cards_item);
    }
}
