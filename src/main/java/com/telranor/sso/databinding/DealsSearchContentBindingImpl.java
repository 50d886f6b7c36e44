/*
 * Applies the model's branding secondary color to the search input field. setModel and LiveData
 * changes mark bits in mDirtyFlags and request a rebind. executeBindings then takes those bits,
 * walks model to branding to secondaryColor with a null check at each step, registers the observer
 * on slot 0 and passes the LiveData to BaseBinding.setColorEditText. When this layout is included
 * in the deals screen, that parent binding supplies the model and runs this binding's pending
 * passes.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.BR;
import com.telranor.sso.gui.base.model.BaseModel;

public class DealsSearchContentBindingImpl extends DealsSearchContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no views found by id. Both views are found by binding tag, the
        // card in slot 0 and the input in slot 1, which is why mapBindings is asked for two slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public DealsSearchContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DealsSearchContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 holds the secondary color LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.itemSearchInput.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x4, which is inside the 0x7 mask, so the next pass
                // always restyles the input.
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
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Stores the model first and then raises 0x2, so the scheduled pass reads the new
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the secondary color LiveData registered in executeBindings.
                // Other ids return false.
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // A LiveData change arrives with BR._all. Setting 0x1 and returning true schedules a
        // rebind.
        if (fieldId == BR._all) {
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
            // Takes and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor = null;
        java.lang.Integer ModelBrandingSecondaryColorJavaLangObjectNull = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;

        // For example, when the model changes to one whose branding has a secondaryColor LiveData,
        // 0x2 hits the mask and the observer moves to that LiveData. A later change to its value
        // sets 0x1, which hits the same mask, and setColorEditText receives the LiveData again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Model != null) {
                // read Model.branding
                ModelBranding = Model.branding;
            }


            if (ModelBranding != null) {
                // read Model.branding.secondaryColor
                ModelBrandingSecondaryColor = ModelBranding.secondaryColor;
            }
            // Moves slot 0's observer to the current LiveData, or removes it when the model or
            // branding is null.
            updateLiveDataRegistration(0, ModelBrandingSecondaryColor);


            if (ModelBrandingSecondaryColor != null) {
                // read Model.branding.secondaryColor.getValue()
                ModelBrandingSecondaryColorJavaLangObjectNull = ModelBrandingSecondaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.telranor.sso.gui.base.binding.BaseBinding.setColorEditText(this.itemSearchInput, ModelBrandingSecondaryColor);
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
