/*
 * Holds typed handles for a layout with a category label and a RecyclerView, plus a model slot and
 * static factories that inflate the layout or bind an existing view to it. The protected
 * constructor fixes both views once. setModel is abstract, so the concrete class decides whether a
 * new model triggers rebinding, and getModel returns whatever was last stored, or null before
 * that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;

public abstract class StoreSectionContentBinding extends ViewDataBinding {
    @NonNull
    public final AppMaterialTextView itemCategory;
    @NonNull
    public final RecyclerView itemData;
    @Bindable
    protected BaseModel mModel;

    protected StoreSectionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppMaterialTextView itemCategory, RecyclerView itemData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCategory = itemCategory;
        this.itemData = itemData;
    }

    public abstract void setModel(@Nullable BaseModel model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static StoreSectionContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSectionContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root is used only for layout
        // parameters.
        return ViewDataBinding.<StoreSectionContentBinding>inflateInternal(inflater, R.layout.store_section_content, root, attachToRoot, component);
    }

    @NonNull
    public static StoreSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreSectionContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<StoreSectionContentBinding>inflateInternal(inflater, R.layout.store_section_content, null, false, component);
    }

    public static StoreSectionContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreSectionContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which concrete binding to create for this view.
        return (StoreSectionContentBinding)bind(component, view, R.layout.store_section_content);
    }
}
