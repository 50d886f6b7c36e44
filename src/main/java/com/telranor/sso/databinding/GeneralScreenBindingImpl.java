/*
 * Binds a screen of a coordinator root, an app bar holding a branded toolbar include, and a
 * content frame to a BaseModel. setModel stores the model and sets a bit in mDirtyFlags. A later
 * executeBindings pass reads and clears those bits, paints the app bar with the model's branding
 * color and hands the model to the toolbar binding. The color LiveData is observed as local field
 * 0, so a color change reruns only the background step. invalidateAll, the lifecycle owner and the
 * pending-binding check are also passed on to the toolbar binding.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GeneralScreenBindingImpl extends GeneralScreenBinding  {

    /**
     * Sized for the four slots mapBindings fills: root, app bar, toolbar binding and content
     * frame.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 holds the include, whose binding lands in slot 2 and is inflated from
        // toolbar_app_branded.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {2},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content frame has an id but no expression, so mapBindings finds it by id and puts it
        // in slot 3.
        sViewsWithIds.put(com.telranor.sso.R.id.general_content, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public GeneralScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GeneralScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 is the color LiveData and 1 is the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[2]
            );
        // Clears the tags mapBindings used to find these views.
        this.generalScreenActionBar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so its rebinds run inside this binding's
        // executeBindings.
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        // Runs after the field initializer, so 0x8 replaces the all-ones start value and the first
        // pass paints the color and passes the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough, because both masks in executeBindings (0xd and 0xc)
                // contain 0x8.
                mDirtyFlags = 0x8L;
        }
        toolbarAppBranded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The toolbar's pending state also counts, since its bindings run as part of this
            // binding's pass.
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
     * Returns false for any id other than the model, so a caller can tell the variable is not part
     * of this layout.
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
            // 0x4 & 0xd and 0x4 & 0xc are both nonzero, so the next pass rereads the color and
            // pushes the model into the toolbar again.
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
        // Ids match the registrations: 0 comes from updateLiveDataRegistration in executeBindings
        // and 1 is the contained toolbar. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // A change sent with the BR._all id sets flag 0, and returning true asks for a rebind.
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
                    // Flag 1 is in neither mask, so a toolbar change is handled only by
                    // executeBindingsOn(toolbarAppBranded) at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorGet = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // 0xd covers flags 0, 2 and 3: a color change, a new model or a full invalidate. Example:
        // after setModel, dirtyFlags is 0x4, and 0x4 & 0xd is 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Moves the observer to the current LiveData, or drops it when the chain is null, so a
            // replaced model no longer drives the app bar.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.get()
                modelBrandingPrimaryColorGet = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null color is unboxed to 0 when model, branding or the LiveData value is
            // missing.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.generalScreenActionBar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGet)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc covers only a new model or a full invalidate. A color change alone gives 0x1 &
            // 0xc = 0 and skips this step.
            this.toolbarAppBranded.setModel(model);
        }
        // Runs the toolbar's pending bindings after it has the model, so it updates in the same
        // pass.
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
