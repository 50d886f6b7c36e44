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
import com.google.android.material.textview.MaterialTextView;

/**
 * A convenience class to access generated variants of the binding class.
 *
 * Creation methods: {@link #inflate(LayoutInflater, ViewGroup, boolean)}, {@link #inflate(LayoutInflater)}
 * and {@link #bind(android.view.View)}.
 */
public abstract class PartnerInfoFragmentBinding extends ViewDataBinding {
    /**
     * The text view in the partner info layout, found by its id.
     */
    @NonNull
    public final MaterialTextView itemValue;

    @Bindable
    protected BaseModel mModel;

    /**
     * The count of local fields is supplied by the subclass; this layout observes none.
     */
    protected PartnerInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView itemValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemValue = itemValue;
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
    public static PartnerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when the caller does not give one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartnerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<PartnerInfoFragmentBinding>inflateInternal(inflater, R.layout.partner_info_fragment, root, attachToRoot, component);
    }
    /**
     * This method receives the caller's {@link LayoutInflater} and delegates to the
     * {@link #inflate(LayoutInflater, Object)} variant.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return The new binding instance
     */
    @NonNull
    public static PartnerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartnerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the inflated view has no parent layout parameters.
        return ViewDataBinding.<PartnerInfoFragmentBinding>inflateInternal(inflater, R.layout.partner_info_fragment, null, false, component);
    }
    /**
     * This method receives the caller's {@code View} and delegates to the
     * {@link #bind(View, Object)} variant.
     *
     * @param view The view to bind
     * @return The new binding instance
     */
    @NonNull
    public static PartnerInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartnerInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the partner_info_fragment layout, since the tag is checked
        // against this layout id.
        return (PartnerInfoFragmentBinding)bind(component, view, R.layout.partner_info_fragment);
    }
}
