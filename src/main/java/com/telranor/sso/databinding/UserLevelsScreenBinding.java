/*
 * Gives typed access to the user_levels_screen layout: a LinearLayoutCompat container and the
 * binding of a toolbar layout are public final fields. A nullable BaseModel is kept in a @Bindable
 * field for the abstract setModel of a concrete subclass, and getModel returns it. The inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.user_levels_screen, using DataBindingUtil's default component when none is given.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class UserLevelsScreenBinding extends ViewDataBinding {

    public final LinearLayoutCompat itemContainer;

    /**
     * The toolbar has a binding of its own, so its views are reached through this field rather
     * than directly.
     */
    public final ToolbarAppBinding toolbarApp;

    /**
     * The subclass's setModel writes this field, and it stays null until then.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * The two views come from the already inflated tree, and _localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected UserLevelsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayoutCompat itemContainer, ToolbarAppBinding toolbarApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.toolbarApp = toolbarApp;
    }

    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static UserLevelsScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // When no component is passed, the process-wide default is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLevelsScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller must add the
        // view.
        return ViewDataBinding.<UserLevelsScreenBinding>inflateInternal(inflater, R.layout.user_levels_screen, root, attachToRoot, component);
    }

    @NonNull
    public static UserLevelsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLevelsScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // The view is inflated detached, with no parent layout params.
        return ViewDataBinding.<UserLevelsScreenBinding>inflateInternal(inflater, R.layout.user_levels_screen, null, false, component);
    }

    @NonNull
    public static UserLevelsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLevelsScreenBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The cast holds only for a view inflated from user_levels_screen.
        return (UserLevelsScreenBinding) bind(component, view, R.layout.user_levels_screen);
    }
}
