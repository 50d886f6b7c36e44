/*
 * Binds the screen shown for a bought reward experience to a BaseModel. The constructor captures
 * the views and four included sub-layouts. A 64-bit dirty mask records which inputs changed until
 * executeBindings reads and clears it. Setting the model, a change in the branding secondary-color
 * LiveData, or a change from an include each sets one bit, and requestRebind schedules the next
 * pass. That pass tints the calendar button from the secondary color, hands the model to the
 * contact, description, header and help bindings, and runs their bindings in the same pass.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardExperienceBoughtScreenBindingImpl extends RewardExperienceBoughtScreenBinding  {

    /**
     * Include map for 10 binding slots. Slot 1, the app bar, holds the header as slot 4. Slot 2,
     * the inner linear layout, holds the contact, description and help content as slots 5, 6 and
     * 7, in that order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"reward_header_content"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.reward_header_content});
        sIncludes.setIncludes(2, 
            new String[] {"reward_contact_content", "reward_description_content", "reward_help_content"},
            new int[] {5, 6, 7},
            new int[] {com.telranor.sso.R.layout.reward_contact_content,
                com.telranor.sso.R.layout.reward_description_content,
                com.telranor.sso.R.layout.reward_help_content});
        // The date and location views carry no expressions and are captured by id into slots 8 and
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_date, 8);
        sViewsWithIds.put(com.telranor.sso.R.id.item_location, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public RewardExperienceBoughtScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RewardExperienceBoughtScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: the secondary-color LiveData plus four includes, matching onFieldChange
        // cases 0 to 4. Arguments follow the parent's parameter order, so slot 8 (the date) is
        // passed between slots 5 and 6.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.telranor.sso.databinding.RewardContactContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.telranor.sso.databinding.RewardDescriptionContentBinding) bindings[6]
            , (com.telranor.sso.databinding.RewardHeaderContentBinding) bindings[4]
            , (com.telranor.sso.databinding.RewardHelpContentBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // views are captured.
        this.appBarLayout.setTag(null);
        this.itemCalendar.setTag(null);
        // Makes this binding the container of all four includes, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.itemContact);
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemHelp);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x40 is the null flag in the table below. 0x40 & 0x61 and 0x40 & 0x60 are both nonzero,
     * so this one bit reruns the tint and the model push-down. Each include is invalidated before
     * the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        itemHeader.invalidateAll();
        itemContact.invalidateAll();
        itemDescription.invalidateAll();
        itemHelp.invalidateAll();
        requestRebind();
    }

    /**
     * Own mask first under the lock, then each include in turn. The first one with pending work
     * ends the check with true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        if (itemContact.hasPendingBindings()) {
            return true;
        }
        if (itemDescription.hasPendingBindings()) {
            return true;
        }
        if (itemHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 4 is the only id routed to setModel. Any other id returns false, and a wrong
     * type for id 4 fails at the cast.
     */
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

    /**
     * Sets bit 0x20, which both masks in executeBindings contain. The model is therefore re-read,
     * the LiveData re-registered and the includes updated on the next pass.
     */
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Gives every include the same lifecycle owner, so their LiveData observation stops and starts
     * with this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemHeader.setLifecycleOwner(lifecycleOwner);
        this.itemContact.setLifecycleOwner(lifecycleOwner);
        this.itemDescription.setLifecycleOwner(lifecycleOwner);
        this.itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the secondary-color LiveData registered in executeBindings, and ids 1 to 4 are the
     * includes in the order contact, description, header, help. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemContact((com.telranor.sso.databinding.RewardContactContentBinding) object, fieldId);
            case 2 :
                return onChangeItemDescription((com.telranor.sso.databinding.RewardDescriptionContentBinding) object, fieldId);
            case 3 :
                return onChangeItemHeader((com.telranor.sso.databinding.RewardHeaderContentBinding) object, fieldId);
            case 4 :
                return onChangeItemHelp((com.telranor.sso.databinding.RewardHelpContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change arrives as BR._all and sets bit 0x1. 0x1 & 0x61 is nonzero but 0x1 & 0x60 is zero,
     * so only the tint reruns.
     */
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 to 0x10 set by this and the next three handlers fall outside both masks. Each
     * include refreshes through executeBindingsOn, which runs on every pass.
     */
    private boolean onChangeItemContact(com.telranor.sso.databinding.RewardContactContentBinding ItemContact, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescription(com.telranor.sso.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.telranor.sso.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHelp(com.telranor.sso.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so changes that arrive during the pass are kept
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;

        // 0x61 combines the color bit 0x1, the model bit 0x20 and the full-invalidation bit 0x40.
        // A null model or branding leaves the LiveData reference null.
        if ((dirtyFlags & 0x61L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColor = modelBranding.secondaryColor;
                }
                // Slot 0 is re-registered against the LiveData just read, replacing an observer on
                // an earlier model's LiveData. Null drops the observation.
                updateLiveDataRegistration(0, modelBrandingSecondaryColor);


                if (modelBrandingSecondaryColor != null) {
                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The LiveData reference, possibly null, is handed to BaseBinding.setBackgroundTint
            // rather than the value read above.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemCalendar, modelBrandingSecondaryColor);
        }
        // 0x60 tests the model and full-invalidation bits only. A color-only change (0x1) leaves
        // the includes' model untouched.
        if ((dirtyFlags & 0x60L) != 0) {

            this.itemContact.setModel(model);
            this.itemDescription.setModel(model);
            this.itemHeader.setModel(model);
            this.itemHelp.setModel(model);
        }
        // Runs after the setModel calls, so each include binds against the new model in this same
        // pass.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemContact);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.secondaryColor
        flag 1 (0x2L): itemContact
        flag 2 (0x4L): itemDescription
        flag 3 (0x8L): itemHeader
        flag 4 (0x10L): itemHelp
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
