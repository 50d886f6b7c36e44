/*
 * Gives typed access to the user_achievement_item layout: the icon, label and points views are
 * held in public final fields, and a nullable BaseModel sits in a @Bindable field. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.user_achievement_item. When the caller passes no component, DataBindingUtil's default
 * component is filled in. setModel is abstract, so the concrete subclass decides how a new model
 * reaches the views, while getModel only returns the stored field.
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserAchievementItemBinding extends ViewDataBinding {

    public final AppCompatImageView itemIcon;

    public final MaterialTextView itemLabel;

    public final AppMaterialTextView itemPoints;

    @Bindable
    protected BaseModel mModel;

    /**
     * The subclass passes views it has already found in the inflated tree; _localFieldCount is how
     * many observable fields it will track and is forwarded unchanged.
     */
    protected UserAchievementItemBinding(Object _bindingComponent,
                                         View _root, int _localFieldCount, AppCompatImageView itemIcon,
                                         MaterialTextView itemLabel, AppMaterialTextView itemPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.itemLabel = itemLabel;
        this.itemPoints = itemPoints;
    }

    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static UserAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that hold no binding component get the process-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // When attachToRoot is false the view is not added to root, though a non-null root still
        // supplies its layout params.
        return ViewDataBinding.<UserAchievementItemBinding>inflateInternal(inflater, R.layout.user_achievement_item, root, attachToRoot, component);
    }

    @NonNull
    public static UserAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with false inflates the view detached, so it gets no parent layout params
        // and the caller must add the returned root.
        return ViewDataBinding.<UserAchievementItemBinding>inflateInternal(inflater, R.layout.user_achievement_item, null, false, component);
    }

    @NonNull
    public static UserAchievementItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAchievementItemBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast holds only if view was inflated from user_achievement_item.
        return (UserAchievementItemBinding) bind(component, view, R.layout.user_achievement_item);
    }
}
