/*
 * Keeps a ticket option row's colours in step with a BaseModel's branding LiveData values. The
 * header text takes branding.secondaryColor, and the save button background and the image take
 * branding.primaryColor as tints. Model changes, colour value changes and full invalidation each
 * record a bit in mDirtyFlags (0x4, 0x1 or 0x2, and 0x8) and request a rebind. executeBindings
 * consumes the bits and uses masks 0xd and 0xe to decide which colour chain to reread and which
 * views to update, re-registering each LiveData it reads.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class TicketOptionDonateBindingImpl extends TicketOptionDonateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 receive the info containers, which mapBindings finds by view id; the root,
        // header, image and button fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_info_labels, 4);
        sViewsWithIds.put(R.id.item_info_values, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    /**
     * Begins fully set; invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TicketOptionDonateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all, matching the indices used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketOptionDonateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, primaryColor at id 0 and secondaryColor at id 1, and each
        // cast depends on the slot order from mapBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Clears the tags of the captured bound views; setRootTag then ties this binding to the
        // root view.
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
                // 0x8 lies in both masks 0xd and 0xe, so this single bit forces every view to be
                // reapplied.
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
        // Only variable id 4, the model, is accepted; other ids yield false.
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
        // The model is stored before the dirty bit is set, so the pass that follows reads the new
        // value; a null model is allowed and unbinds both colours.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which colour LiveData fired, following the order of the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Field id 0 means the whole LiveData value changed; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Sets bit 0x2, which only the 0xe mask picks up, so a secondary change updates just the
        // header.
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
        // The read and reset share one lock so that no change recorded by another thread is
        // cleared unseen.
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

        // Example: flags 0x2 pass 0xf and 0xe but not 0xd, so only the secondary chain is reread
        // and the tints stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {
                // Without a model, branding stays null, both LiveData references stay null, and
                // their registrations are cleared below.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Rebinding the observer to the current LiveData, or to null, keeps onFieldChange
                // tied only to the model that is bound now.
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

                // When the value is missing, safeUnbox further down gives 0, so setTextColor
                // receives 0.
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
            // The tint helpers are handed the LiveData object itself, which may be null, not the
            // colour it holds.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemSave, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.mboundView2, modelBrandingPrimaryColor);
        }
    }
}
