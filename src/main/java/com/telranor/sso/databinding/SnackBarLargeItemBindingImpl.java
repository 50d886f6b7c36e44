/*
 * Fills the large item binding by coloring the buy button's tint and the price text from the
 * model's branding primary color; the other views are left untouched. setModel records the model
 * as a dirty bit and schedules a rebind. executeBindings then walks model, branding and
 * primaryColor, re-registers the LiveData observer in field slot 0, and applies the color. A later
 * color change comes back through onFieldChange, sets its own bit, and runs the same pass.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SnackBarLargeItemBindingImpl extends SnackBarLargeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id but no expression are listed here. The button and price text are
        // bound by expression and land in slots 1 and 2 through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_parent_image, 3);
        sViewsWithIds.put(com.telranor.sso.R.id.item_image, 4);
        sViewsWithIds.put(com.telranor.sso.R.id.item_name, 5);
        sViewsWithIds.put(com.telranor.sso.R.id.item_info, 6);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public SnackBarLargeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the card root, 1 and 2 are the bound views, and 3 to 6 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnackBarLargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, slot 0, for the primary color LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Only the two bound views and the root carry tags for mapBindings, so only those tags are
        // cleared.
        this.itemBuy.setTag(null);
        this.itemPrice.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is inside the 0x7 mask, so the next pass recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 4, the one setModel notifies with, is refused by returning false.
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
            // Sets the model bit, which the 0x7 mask in executeBindings includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only fieldId 0 marks the color dirty and returns true, which makes the library schedule
        // a rebind.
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
        // Copying and clearing under the lock keeps changes made during the pass as fresh bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when no color can be read, and the price text then gets color 0.
        int androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = 0;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;

        // Each read is guarded, so a null model or branding falls through to a null LiveData
        // instead of throwing.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Moves the observer to the current LiveData. A null argument only clears slot 0,
                // so no color change is heard until a model with branding is set.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
        }
        // Mask 0x7 covers every flag, so setModel, a color change or invalidateAll each update
        // both views.
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the LiveData itself, not its value, and gets null when the model or
            // branding is missing.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemBuy, modelBrandingPrimaryColor);
            // Example: with a null model the chain yields a null LiveData, safeUnbox gives 0, and
            // the price text is set to color 0, which is fully transparent.
            this.itemPrice.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue);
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
