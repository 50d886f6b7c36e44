/*
 * Binds the past-calendar container card to a BaseModel by setting the date text colour from the
 * model's branding primary colour LiveData. setModel, LiveData changes and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, clears
 * them, re-reads the colour and re-registers its observer in field slot 0. There is no included
 * layout, so that single LiveData is the only observed field.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class CalendarPastContainerBindingImpl extends CalendarPastContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Only the container is an id-only view (slot 2); the date is slot 1 because it has an
        // expression, and the root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_container, 2);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    // dirty flags: 0x1 model.branding.primaryColor, 0x2 model, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public CalendarPastContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the date and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarPastContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the colour LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The date view has a binding expression, so its mapping tag is cleared along with the
        // root's.
        this.itemDate.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls within the 0x7 mask, so the next pass recomputes the text
                // colour.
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
        // Only variable id 4, the model, is handled; other ids return false.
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
            // In this class the model bit is 0x2, because no included layout takes a bit; the flag
            // layout differs from class to class.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here; any other slot returns false without marking anything.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData, sets the colour bit.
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
            // Reset under the lock, so changes during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorValue = null;
        int itemDateTextColor = 0;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // 0x7 covers all three bits, so any dirty bit reruns the block: a colour change (0x1),
        // setModel (0x2) or invalidateAll (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Also runs with null, so that replacing or clearing the model stops observing the
            // previous LiveData.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);

            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorValue = modelBrandingPrimaryColor.getValue();
            }

            // safeUnbox turns a missing colour into 0, which as an ARGB colour int is fully
            // transparent.
            itemDateTextColor = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.itemDate.setTextColor(itemDateTextColor);
        }
    }
}
