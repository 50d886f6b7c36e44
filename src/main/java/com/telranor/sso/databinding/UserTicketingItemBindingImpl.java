/*
 * Keeps a card's icon, info text and refresh icon colored from the model's branding secondary
 * color. setModel, or a change in that color's LiveData, sets a dirty bit and requests a rebind.
 * executeBindings clears the bits under the lock, follows model to branding to secondaryColor with
 * null checks, re-registers the observer and applies the color to three views. The two tint
 * setters receive the LiveData itself, while the text color needs a plain int and gets the unboxed
 * current value.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModelBranding;

public class UserTicketingItemBindingImpl extends UserTicketingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_label, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public UserTicketingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 is the root card, 1 to 3 are views found by their binding tags,
        // and 4 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserTicketingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: icon from slot 1, info from slot
        // 2, label from slot 4, refresh from slot 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.itemIcon.setTag(null);
        this.itemInfo.setTag(null);
        this.itemRefresh.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) forces the whole chain to be re-evaluated, because executeBindings
                // tests all three bits together.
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
        // Variable id 4 is the model. Other ids are refused with false.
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
            // Bit 1 (0x2) records a new model. Setting it under the lock keeps concurrent flag
            // updates from being lost.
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
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Only a whole-value change (field id 0) of the secondaryColor LiveData sets bit 0 (0x1).
        // Returning true asks the base class to rebind.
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
        // Taking and zeroing the flags together means bits set during this pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelBrandingSecondaryColorInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        BaseModelBranding branding = null;
        java.lang.Integer androidxLifecycleMutableLiveDataGetValueModelBrandingSecondaryColorInt = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    branding = model.branding;
                }


                if (branding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColor = branding.secondaryColor;
                }
                // Registers the current LiveData under local id 0. Registering null releases the
                // LiveData of a replaced model.
                updateLiveDataRegistration(0, modelBrandingSecondaryColor);


                // If any link in the chain is null, the value stays null and safeUnbox turns it
                // into 0. For example, with no model, setTextColor receives 0, a fully transparent
                // color.
                if (modelBrandingSecondaryColor != null) {
                    // read model.branding.secondaryColor.getValue()
                    androidxLifecycleMutableLiveDataGetValueModelBrandingSecondaryColorInt = modelBrandingSecondaryColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.secondaryColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelBrandingSecondaryColorInt = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataGetValueModelBrandingSecondaryColorInt);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemIcon, modelBrandingSecondaryColor);
            // The text color gets an int snapshot taken in this pass, while the tints receive the
            // LiveData object.
            this.itemInfo.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelBrandingSecondaryColorInt);
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemRefresh, modelBrandingSecondaryColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.secondaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
