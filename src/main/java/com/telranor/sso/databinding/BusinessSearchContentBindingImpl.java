/*
 * Binds business_search_content, whose root is a MaterialCardView, by styling the search input
 * from model.branding.secondaryColor. It uses the same bit scheme as the notifications binding:
 * setModel sets 0x2, invalidateAll sets 0x4, and a change of the observed LiveData sets 0x1.
 * executeBindings clears the bits and re-runs the whole chain when any bit is set. The styling is
 * delegated to BaseBinding.setColorEditText, which receives the LiveData object itself rather than
 * its current value.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BusinessSearchContentBindingImpl extends BusinessSearchContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views that only have an id. mapBindings finds the root and
        // the input in slots 0 and 1 through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public BusinessSearchContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BusinessSearchContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // The input carries a binding expression, so its lookup tag is cleared just like the
        // root's.
        this.itemSearchInput.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 check, which forces a full pass.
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
        // Only variable id 4 is the model; any other id returns false.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        // The bit is set before the rebind is scheduled so the next pass re-reads the branding
        // chain.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the secondaryColor LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // fieldId 0 means the LiveData value changed; that sets bit 0x1.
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
        // Copying and clearing under the lock keeps changes made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        java.lang.Integer modelBrandingSecondaryColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColorJavaLangObjectNull = null;

        // 0x7 covers bits 0x1, 0x2 and 0x4, so any change walks the chain again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColorJavaLangObjectNull = modelBranding.secondaryColor;
                }
                // Slot 0 is re-pointed on each pass, and null drops the previous observer.
                // Observing LiveData also requires a lifecycle owner on the binding.
                updateLiveDataRegistration(0, modelBrandingSecondaryColorJavaLangObjectNull);


                // The plain value is read only when the LiveData exists; otherwise it stays null.
                if (modelBrandingSecondaryColorJavaLangObjectNull != null) {
                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColor = modelBrandingSecondaryColorJavaLangObjectNull.getValue();
                }
        }
        // Uses the same mask as above, so the input is styled on every pass that re-read the
        // chain.
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is given the LiveData, which may be null when the model or branding is
            // missing, rather than its unwrapped Integer.
            com.telranor.sso.gui.base.binding.BaseBinding.setColorEditText(this.itemSearchInput, modelBrandingSecondaryColorJavaLangObjectNull);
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
