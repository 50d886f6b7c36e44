/*
 * Colours a ticket option row from a BaseModel's branding. The header's text colour follows
 * branding.secondaryColor, and the save button's background tint and the image's tint follow
 * branding.primaryColor. setModel, the LiveData change callbacks and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * refreshes just the views they select. Bit 0x1 marks a primary colour change, 0x2 a secondary
 * one, 0x4 a new model and 0x8 a full refresh, and each pass re-registers the LiveData observers
 * that feed onFieldChange.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class TicketOptionDematerializeBindingImpl extends TicketOptionDematerializeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the two info containers, matched by view id, in slots 4 and 5; slots 0
        // to 3 hold the root, header, image and save button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_info_labels, 4);
        sViewsWithIds.put(R.id.item_info_values, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TicketOptionDematerializeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketOptionDematerializeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the primary and secondary colour LiveData,
        // registered at ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.itemHeader.setTag(null);
        this.itemSave.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both masks 0xd and 0xe, so
                // every bound view is refreshed.
                mDirtyFlags = 0x8L;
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
        // 4 is the model variable's id; any other id returns false and changes nothing.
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
        // Setting the same model again still marks bit 0x4 and refreshes both colours.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order in executeBindings, with 0 for primaryColor and 1 for
        // secondaryColor; unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // LiveData reports its changes with field id 0; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change that arrives mid-pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorGet = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingSecondaryColorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        int modelBrandingSecondaryColorGetInt = 0;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // Example: setModel gives 0x4, which passes 0xd and 0xe, so both colours are re-read. A
        // lone primary change gives 0x1, which passes 0xd but not 0xe, so the header is left
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Registering null drops the observer on the previous LiveData, so an old model's
                // colour stops triggering rebinds.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);

                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGet = modelBrandingPrimaryColor.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColor = modelBranding.secondaryColor;
                }
                updateLiveDataRegistration(1, modelBrandingSecondaryColor);

                // A null model, branding, LiveData or value leaves this null; safeUnbox below then
                // yields 0, so the header text colour becomes 0.
                if (modelBrandingSecondaryColor != null) {
                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColorGet = modelBrandingSecondaryColor.getValue();
                }
                // read safeUnbox(model.branding.secondaryColor.getValue())
                modelBrandingSecondaryColorGetInt = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.itemHeader.setTextColor(modelBrandingSecondaryColorGetInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both helpers get the LiveData itself, possibly null, rather than its unwrapped
            // value.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemSave, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.mboundView2, modelBrandingPrimaryColor);
        }
    }
}
