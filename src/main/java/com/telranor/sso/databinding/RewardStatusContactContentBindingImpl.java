/*
 * Tints the email and phone contact buttons with model.branding.secondaryColor and keeps that tint
 * current. setModel marks flag 0x2 and requests a rebind. executeBindings then reads the model
 * chain with null checks, points the slot 0 observer at the secondary colour LiveData and applies
 * it to both buttons. Later changes of that LiveData arrive in onFieldChange, set flag 0x1 and
 * trigger another pass.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardStatusContactContentBindingImpl extends RewardStatusContactContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RewardStatusContactContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the parent layout, and 1 and 2 are the phone and email buttons. With
        // no id table, all three are found through their binding tags, which the setTag(null)
        // calls below then clear.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardStatusContactContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the secondary colour LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.itemContactEmail.setTag(null);
        this.itemContactParent.setTag(null);
        this.itemContactPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above both mapped flags and marks a full rebind; it falls inside the
                // 0x7 mask used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed in so that a pending colour change (0x1) is kept alongside the model change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed; the flag makes the next pass re-read the colour,
     * and returning true requests that pass.
     */
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so changes during the pass set new bits
            // for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;

        // 0x7 covers colour, model and full rebind, so any of them repeats the whole read; for
        // example, flags 0x1 & 0x7 = 0x1 reruns it.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.branding
                        modelBranding = model.branding;
                    }

                    if (modelBranding != null) {
                        // read model.branding.secondaryColor
                        modelBrandingSecondaryColor = modelBranding.secondaryColor;
                    }

                    // With a null model or branding this removes the slot 0 observer.
                    updateLiveDataRegistration(0, modelBrandingSecondaryColor);

                    if (modelBrandingSecondaryColor != null) {
                        // read model.branding.secondaryColor.getValue()
                        java.lang.Integer modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both buttons get the same LiveData, which may be null.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemContactEmail, modelBrandingSecondaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemContactPhone, modelBrandingSecondaryColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.branding.secondaryColor
        flag 1 (0x2L): model
    flag mapping end*/
}
