package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A convenience class to access generated variants of the binding class.
 *
 * Creation methods: {@link #inflate(LayoutInflater, ViewGroup, boolean)}, {@link #inflate(LayoutInflater)}
 * and {@link #bind(android.view.View)}.
 */
public abstract class PartnerRewardItemBinding extends ViewDataBinding {
    /**
     * Binding of the general restricted content layout included in this item.
     */
    @NonNull
    public final GeneralRestrictedContentBinding generalRestrictedContent;
    @NonNull
    public final AppCompatImageView itemImage;
    /**
     * The parent that holds the item image.
     */
    @NonNull
    public final FrameLayout itemImageParent;
    @NonNull
    public final MaterialTextView itemName;
    /**
     * The points text view, which uses the app's own text view type.
     */
    @NonNull
    public final AppMaterialTextView itemPoints;

    @Bindable
    protected BaseModel mModel;

    /**
     * The views arrive already mapped by the subclass, in the order given here.
     */
    protected PartnerRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GeneralRestrictedContentBinding generalRestrictedContent,
        AppCompatImageView itemImage,
        FrameLayout itemImageParent,
        MaterialTextView itemName,
        AppMaterialTextView itemPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generalRestrictedContent = generalRestrictedContent;
        this.itemImage = itemImage;
        this.itemImageParent = itemImageParent;
        this.itemName = itemName;
        this.itemPoints = itemPoints;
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
    public static PartnerRewardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when the caller does not give one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartnerRewardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<PartnerRewardItemBinding>inflateInternal(inflater, R.layout.partner_reward_item, root, attachToRoot, component);
    }
    /**
     * This method receives the caller's {@link LayoutInflater} and delegates to the
     * {@link #inflate(LayoutInflater, Object)} variant.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return The new binding instance
     */
    @NonNull
    public static PartnerRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartnerRewardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the inflated view has no parent layout parameters.
        return ViewDataBinding.<PartnerRewardItemBinding>inflateInternal(inflater, R.layout.partner_reward_item, null, false, component);
    }
    /**
     * This method receives the caller's {@code View} and delegates to the
     * {@link #bind(View, Object)} variant.
     *
     * @param view The view to bind
     * @return The new binding instance
     */
    @NonNull
    public static PartnerRewardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartnerRewardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the partner_reward_item layout, since the tag is checked against
        // this layout id.
        return (PartnerRewardItemBinding)bind(component, view, R.layout.partner_reward_item);
    }
}
