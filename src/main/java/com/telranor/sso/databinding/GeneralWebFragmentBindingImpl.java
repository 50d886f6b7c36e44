/*
 * Binds the web fragment layout to a BaseModel by tinting its app bar with the model's branding
 * color and passing the model to the nested toolbar binding. setModel and LiveData callbacks set
 * bits in mDirtyFlags. executeBindings reads and clears them, and each bit group picks which steps
 * run. The web view and progress bar are only looked up here; no expression writes to them.
 * invalidateAll, lifecycle owner and pending checks also reach the toolbar binding.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GeneralWebFragmentBindingImpl extends GeneralWebFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 holds the include, whose binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {2},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view and progress bar have ids only, so they are found by id and put in slots 3
        // and 4.
        sViewsWithIds.put(com.telranor.sso.R.id.web_view, 3);
        sViewsWithIds.put(com.telranor.sso.R.id.web_view_progress, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public GeneralWebFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GeneralWebFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 is the color LiveData and 1 is the toolbar binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[2]
            , (com.telranor.sso.gui.components.webview.NestedScrollWebView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            );
        // Drops the lookup tags once mapBindings has used them.
        this.itemAppBar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding run its rebinds through this binding's pass.
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first pass does every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xd and 0xc, so every step of the next pass runs.
                mDirtyFlags = 0x8L;
        }
        toolbarAppBranded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true while only the toolbar has work left, since its bindings run inside this
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id except the model, leaving other variables unset.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: id of the "model" variable
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets flag 2, which selects both the color step and the toolbar step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the LiveData registered in executeBindings and id 1 is the toolbar. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only BR._all changes set flag 0. The true result asks for a rebind.
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    // Flag 1 matches neither mask, so a toolbar change only leads to
                    // executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits set while binding survive until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorGet = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // Example: the LiveData posts a new color, flag 0x1 is set, and 0x1 & 0xd = 0x1, so the
        // chain is read again. 0x1 & 0xc = 0 skips the toolbar step.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Observes the current LiveData and stops observing an old one, or any one when the
            // chain is null.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.get()
                modelBrandingPrimaryColorGet = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null Integer is unboxed to 0 when the color is not yet set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemAppBar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGet)));
        }
        // Only a new model or a full invalidate passes the model on to the toolbar again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarAppBranded.setModel(model);
        }
        // Runs the toolbar's pending work after the model has reached it.
        executeBindingsOn(toolbarAppBranded);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarAppBranded
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
