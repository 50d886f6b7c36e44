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

/**
 * A convenience class to access generated variants of the binding class.
 *
 * Creation methods: {@link #inflate(LayoutInflater, ViewGroup, boolean)}, {@link #inflate(LayoutInflater)}
 * and {@link #bind(android.view.View)}.
 */
public abstract class PartnerItemBinding extends ViewDataBinding {
    /**
     * The image view in the partner item layout, found by its id.
     */
    @NonNull
    public final AppCompatImageView itemImage;

    @Bindable
    protected BaseModel mModel;

    /**
     * The count of local fields is supplied by the subclass; this layout observes none.
     */
    protected PartnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView itemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
    }
    public abstract void setModel(@Nullable BaseModel Model);
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }
    /**
     * This method receives the caller's {@link LayoutInflater}, {@link ViewGroup} and
     * {@code attachToParent} parameters and delegates to the
     * {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} variant.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The view group that the root of the inflated layout will be attached to, if
     *             attachToRoot is true
     * @param attachToRoot Whether the inflated binding layout should immediately be attached to
     *                     the root parameter
     * @return The new binding instance
     */
    @NonNull
    public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when the caller does not give one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<PartnerItemBinding>inflateInternal(inflater, R.layout.partner_item, root, attachToRoot, component);
    }
    /**
     * This method receives the caller's {@link LayoutInflater} and delegates to the
     * {@link #inflate(LayoutInflater, Object)} variant.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return The new binding instance
     */
    @NonNull
    public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the inflated view has no parent layout parameters.
        return ViewDataBinding.<PartnerItemBinding>inflateInternal(inflater, R.layout.partner_item, null, false, component);
    }
    /**
     * This method receives the caller's {@code View} and delegates to the
     * {@link #bind(View, Object)} variant.
     *
     * @param view The view to bind
     * @return The new binding instance
     */
    @NonNull
    public static PartnerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartnerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the partner_item layout, since the tag is checked against this
        // layout id.
        return (PartnerItemBinding)bind(component, view, R.layout.partner_item);
    }
}
