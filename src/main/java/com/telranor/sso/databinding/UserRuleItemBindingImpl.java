/*
 * Binds one rule item row. The model's branding primary colour sets the points text colour and the
 * card's stroke colour, and the secondary colour LiveData is handed to a tint helper for the
 * image. Both colours are LiveData observed in local slots 0 and 1. Their callbacks, setModel and
 * invalidateAll set bits in mDirtyFlags, and executeBindings runs only the branding branch whose
 * bits are set. The action-points item is stored for its getter but feeds no view here, and with
 * no included layouts there are no child bindings.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserRuleItemBindingImpl extends UserRuleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the description text, which gets no bound value, is found by id
        // and goes to slot 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_description, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public UserRuleItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserRuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: slot 0 is the primary colour LiveData and slot 1
        // the secondary colour LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[2]
            );
        // Bound views lose their binding tags; the id-mapped description is not touched, and
        // setRootTag then tags the root with this binding.
        this.itemImage.setTag(null);
        this.itemPoints.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit and is part of all three masks 0x17, 0x15 and 0x16; no
            // bit 0x8 is used.
            mDirtyFlags = 0x10L;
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
        // Id 4 is the model and id 3 the action-points item; any other id returns false.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else if (3 == variableId) {
            setLadderLevelsItem((com.telranor.sdk.model.ActionPointsActionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both 0x15 and 0x16, so a new model re-reads and reapplies both colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLadderLevelsItem(@Nullable com.telranor.sdk.model.ActionPointsActionsItem LadderLevelsItem) {
        // Only stored for getLadderLevelsItem; nothing in executeBindings reads it.
        this.mLadderLevelsItem = LadderLevelsItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For other slots, or a fieldId other than 0, false is returned and no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in 0x15 but not 0x16, so a primary colour change recolours the points
                    // text and the card only.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in 0x16 but not 0x15, so a secondary colour change only re-tints the
                    // image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBrandingPrimaryColorGetValueUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;

        // 0x17 covers every bit in use; the branding object is read once here and shared by both
        // branches.
        if ((dirtyFlags & 0x17L) != 0) {

                    // read model.branding
                    modelBranding = ((model) != null) ? model.branding : null;

            // Example: flags of 0x1 give 0x1 & 0x15 = 0x1, so this branch runs, while 0x1 & 0x16 =
            // 0 skips the secondary branch and its setTint below.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                    // Moves slot 0 onto the current primary colour LiveData; null drops the old
                    // observer, so colours from a replaced model stop arriving.
                    updateLiveDataRegistration(0, modelBrandingPrimaryColor);

                    // read model.branding.primaryColor.getValue(), 0 when missing
                    modelBrandingPrimaryColorGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(
                        (modelBrandingPrimaryColor != null) ? modelBrandingPrimaryColor.getValue() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.secondaryColor
                        modelBrandingSecondaryColor = modelBranding.secondaryColor;
                    }
                    // Same registration step for slot 1.
                    updateLiveDataRegistration(1, modelBrandingSecondaryColor);

                    if (modelBrandingSecondaryColor != null) {
                        // read model.branding.secondaryColor.getValue()
                        modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The tint helper receives the LiveData object itself, possibly null, not its current
            // value.
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemImage, modelBrandingSecondaryColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both setters get the unboxed colour; when the model, branding, LiveData or value is
            // absent this is 0, which as an ARGB colour is fully transparent.
            this.itemPoints.setTextColor(modelBrandingPrimaryColorGetValueUnboxed);
            this.mboundView1.setStrokeColor(modelBrandingPrimaryColorGetValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model.branding.secondaryColor
        flag 2 (0x4L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
