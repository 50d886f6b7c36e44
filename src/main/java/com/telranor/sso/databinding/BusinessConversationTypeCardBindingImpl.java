/*
 * Implements the card binding, whose one bound expression sets the root's background from the
 * model's branding primary colour. setModel sets bit 0x2 and requests a rebind, and the observed
 * primary-colour LiveData sets bit 0x1 when it changes. invalidateAll sets 0x4. executeBindings
 * resolves model.branding.primaryColor, keeps the LiveData observer pointed at it and applies the
 * unboxed value as a colour drawable.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BusinessConversationTypeCardBindingImpl extends BusinessConversationTypeCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The card layout has no included layouts, so only the id map is needed.
        sIncludes = null;
        // Card views are found by id into slots 1–9, and slot 0 is the root view, which the
        // constructor reads back by these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_name, 1);
        sViewsWithIds.put(com.telranor.sso.R.id.item_job, 2);
        sViewsWithIds.put(com.telranor.sso.R.id.item_image, 3);
        sViewsWithIds.put(com.telranor.sso.R.id.item_company_image, 4);
        sViewsWithIds.put(com.telranor.sso.R.id.item_company, 5);
        sViewsWithIds.put(com.telranor.sso.R.id.item_email, 6);
        sViewsWithIds.put(com.telranor.sso.R.id.item_phone, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.item_add_parent, 8);
        sViewsWithIds.put(com.telranor.sso.R.id.item_add, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BusinessConversationTypeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BusinessConversationTypeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which is the primary-colour LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with 0x4, which is set only here and lies inside the
                // 0x7 mask used by executeBindings.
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
        // Variable id 4 is the only one routed to setModel; any other id returns false.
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
            // 0x2 marks a new model, and requestRebind schedules executeBindings to apply it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only field id 0, a whole-value change of the LiveData, sets bit 0x1; other field ids are
        // ignored.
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
        // Copying and clearing the flags under the lock lets a change that arrives during binding
        // schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x7 covers all three bits, so any dirty state re-resolves the colour. A null model or
        // branding leaves both the LiveData and its value null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Moves the observer to the current primary-colour LiveData, or drops it when that is
            // null.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Integer into 0. With no model, the background becomes a
            // ColorDrawable of colour value 0. A set value such as 0xFF2196F3 becomes that solid
            // colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
