/*
 * Binds one floating action button to the model's branding primary color and tints its background
 * whenever the model or that color's LiveData changes. The constructor maps the root into one view
 * slot, marks everything dirty and requests a rebind. setModel and LiveData change callbacks set
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the instance lock, walks
 * model.branding.primaryColor with null checks, registers that LiveData as local field 0 and
 * passes it to BaseBinding.setBackgroundTint.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SubscriberCardAddFloatContentBindingImpl extends SubscriberCardAddFloatContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView0;

    public SubscriberCardAddFloatContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, with no includes and no id map, so only slot 0 is collected: the root, which
        // is the button itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SubscriberCardAddFloatContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully dirty means the first executeBindings applies the tint even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 still falls inside the 0x7 mask, so the
                // next pass re-reads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from invalidateAll, setModel or a LiveData change, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model variable, the same id that setModel passes to notifyPropertyChanged.
        // Any other id returns false so the caller knows this binding did not take it.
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
            // Bit 0x2 marks the model. Example: dirtyFlags 0x2 & 0x7 = 0x2, which is nonzero, so
            // branding is read again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings; it does not run it inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, reporting the change as relevant;
            // other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model or null branding leaves modelBrandingPrimaryColor null, so slot 0
                // is registered with null and setBackgroundTint receives null.
                if (Model != null) {
                    // read Model.branding
                    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = Model.branding;


                    if (modelBranding != null) {
                        // read Model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                }
            // Registering on every pass moves observation to the current model's LiveData, so
            // after a model swap the old LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read Model.branding.primaryColor.getValue()
                java.lang.Integer modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The LiveData object itself is passed, not its value, so reading the color is left to
            // setBackgroundTint.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.mboundView0, modelBrandingPrimaryColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
