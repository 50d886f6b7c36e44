/*
 * Keeps the four counter text views and one extra text view styled from the model's branding.
 * setModel stores the model and requests a rebind. executeBindings then follows
 * model.branding.branding, registers this binding as an observer of that LiveData, and passes it
 * to TicketBiding.setTicketFocusParentTxt for each of the five views. When the observed LiveData
 * changes, onFieldChange sets bit 0x1, and the next executeBindings runs the same path again. The
 * dirty flags are shared between setters, observer callbacks and executeBindings, so each access
 * happens under the instance lock.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TicketEventCountContentBindingImpl extends TicketEventCountContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; mapBindings finds all six views through their binding tags
        // alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public TicketEventCountContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is the extra text view, and 2 to 5 are days, hours, minutes
        // and seconds in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketEventCountContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which holds the branding LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.itemDays.setTag(null);
        this.itemHours.setTag(null);
        this.itemMinutes.setTag(null);
        // Clears the binding tags mapBindings used to find these views, so the tag of each view is
        // free again.
        this.itemSeconds.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass; the 0x7 mask in executeBindings takes it up even
                // when the model and LiveData bits are clear.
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
            // Bit 0x2 records that the model reference changed; it is ORed in so that bits already
            // pending are kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable id 4 changed, the same id setVariable accepts.
        notifyPropertyChanged(4);
        // Only schedules the rebind; the views update later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; the LiveData registered in executeBindings arrives here
        // with that index.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingBranding((androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingBranding(androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> ModelBrandingBranding, int fieldId) {
        // Field id 0 is taken as a change of the LiveData value; it sets bit 0x1 and returns true,
        // so the binding is marked for rebind.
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
            // Copies the flags and clears them atomically; a change that arrives after this point
            // sets fresh bits and requests another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.OrganizationBranding androidXLifecycleLiveDataGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> ModelBrandingBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        // Every flag falls inside the 0x7 mask, so any pending change, for example 0x2 after
        // setModel, reruns the whole read-and-apply path.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each step of model.branding.branding is guarded, so a null model or null
                // branding leaves ModelBrandingBranding null instead of throwing.
                if (model != null) {
                    // read model.branding
                    ModelBranding = model.branding;
                }


                if (ModelBranding != null) {
                    // read model.branding.branding
                    ModelBrandingBranding = ModelBranding.branding;
                }
                // Moves the slot 0 observer to the current LiveData; when the value is null, the
                // previous LiveData is no longer observed.
                updateLiveDataRegistration(0, ModelBrandingBranding);


                if (ModelBrandingBranding != null) {
                    // read model.branding.branding.getValue()
                    androidXLifecycleLiveDataGetValue = ModelBrandingBranding.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All five text views get the same LiveData reference, which may be null, and it is
            // applied whenever any flag in the mask was set.
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemDays, ModelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemHours, ModelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemMinutes, ModelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemSeconds, ModelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.mboundView1, ModelBrandingBranding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.branding
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
