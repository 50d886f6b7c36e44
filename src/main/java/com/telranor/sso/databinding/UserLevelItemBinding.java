/*
 * Gives typed access to the user_level_item layout: the title, info and points text views are
 * public final fields. Two @Bindable values, a BaseModel and an ActionPointsActionsItem, are kept
 * for the subclass. Both setters are abstract and both getters simply return the stored field, so
 * the concrete subclass decides whether a change reaches the views. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.user_level_item, using
 * DataBindingUtil's default component when none is passed.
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

import com.telranor.sdk.model.ActionPointsActionsItem;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserLevelItemBinding extends ViewDataBinding {

    public final MaterialTextView itemInfo;

    public final AppMaterialTextView itemPoints;

    public final MaterialTextView itemTitle;

    /**
     * The subclass's setModel writes this field and getModel reads it back.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * The subclass's setLadderLevelsItem stores this value, and getLadderLevelsItem returns
     * whatever was last stored, possibly null.
     */
    @Bindable
    protected ActionPointsActionsItem mLadderLevelsItem;

    /**
     * The views come already found in the inflated tree, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected UserLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialTextView itemInfo, AppMaterialTextView itemPoints,
                                   MaterialTextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInfo = itemInfo;
        this.itemPoints = itemPoints;
        this.itemTitle = itemTitle;
    }

    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    public abstract void setLadderLevelsItem(@Nullable ActionPointsActionsItem ladderLevelsItem);

    @Nullable
    public ActionPointsActionsItem getLadderLevelsItem() {
        return mLadderLevelsItem;
    }

    @NonNull
    public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // attachToRoot decides whether the view is added to root; a non-null root still supplies
        // layout params either way.
        return ViewDataBinding.<UserLevelItemBinding>inflateInternal(inflater, R.layout.user_level_item, root, attachToRoot, component);
    }

    @NonNull
    public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // With no parent, the root view comes back detached and without parent layout params.
        return ViewDataBinding.<UserLevelItemBinding>inflateInternal(inflater, R.layout.user_level_item, null, false, component);
    }

    @NonNull
    public static UserLevelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLevelItemBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        // The cast is valid only for a view inflated from user_level_item.
        return (UserLevelItemBinding) bind(component, view, R.layout.user_level_item);
    }
}
