/*
 * Binds the reward voucher screen's views to a BaseModel and keeps them current. The static tables
 * place tagged views, included layouts and views with ids into a 12-slot array that mapBindings
 * fills and the constructor unpacks. setModel and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, tints the buy button from the
 * model's branding colour and hands the model to the three included bindings before running their
 * passes. The lifecycle owner and invalidation are passed down to those included bindings as well.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardVoucherScreenBindingImpl extends RewardVoucherScreenBinding  {

    /**
     * Slots 4, 5 and 6 hold the bindings of layouts included inside the views at slots 1 and 2.
     * The constructor casts these same indexes to the header, description and help binding types,
     * so the numbers here and there must stay in step.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"reward_header_content"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.reward_header_content});
        sIncludes.setIncludes(2, 
            new String[] {"reward_description_content", "reward_help_content"},
            new int[] {5, 6},
            new int[] {com.telranor.sso.R.layout.reward_description_content, com.telranor.sso.R.layout.reward_help_content});
        // Views that have an id but no binding expression take the last slots, 7 to 11, which
        // fills the 12 slots that mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_start_date, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.item_end_date, 8);
        sViewsWithIds.put(com.telranor.sso.R.id.item_location, 9);
        sViewsWithIds.put(com.telranor.sso.R.id.item_left_icon, 10);
        sViewsWithIds.put(com.telranor.sso.R.id.item_left, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public RewardVoucherScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RewardVoucherScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.telranor.sso.databinding.RewardDescriptionContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.telranor.sso.databinding.RewardHeaderContentBinding) bindings[4]
            , (com.telranor.sso.databinding.RewardHelpContentBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Tags on the bound views are cleared once they are found. setContainedBinding links each
        // included binding to this one as its container.
        this.appBarLayout.setTag(null);
        this.itemBuy.setTag(null);
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemHelp);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView1.setTag(null);
        // invalidateAll comes last, after every field is assigned, because it calls into the
        // included bindings and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x20 replaces the all-ones start value. That bit lies in both masks of
     * executeBindings, so the next pass redoes every step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        itemHeader.invalidateAll();
        itemDescription.invalidateAll();
        itemHelp.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding still has
     * pending bindings. The lock only guards this binding's own flags.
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
        if (itemDescription.hasPendingBindings()) {
            return true;
        }
        if (itemHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4, the model, is accepted; any other id changes nothing and returns false.
     * A value of another type fails in the cast.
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
     * The model is stored before bit 0x10 is set, so the next pass reads the new value. For
     * example, after the constructor's 0x20 a call here leaves 0x30, and that pass both re-reads
     * the colour and hands the model to the includes.
     */
    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The included bindings observe their own LiveData, so they receive the same owner after this
     * binding does.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemDescription.setLifecycleOwner(lifecycleOwner);
        itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each handler sets one dirty bit and returns true only for field id 0; a true result tells
     * the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemDescription((com.telranor.sso.databinding.RewardDescriptionContentBinding) object, fieldId);
            case 2 :
                return onChangeItemHeader((com.telranor.sso.databinding.RewardHeaderContentBinding) object, fieldId);
            case 3 :
                return onChangeItemHelp((com.telranor.sso.databinding.RewardHelpContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemDescription(com.telranor.sso.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemHeader(com.telranor.sso.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemHelp(com.telranor.sso.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change that arrives while views are being
     * updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        // 0x31 covers the colour LiveData (0x1), the model (0x10) and full invalidation (0x20). A
        // null model or branding leaves the LiveData null.
        if ((dirtyFlags & 0x31L) != 0) {


            if (model != null) {
                // read model.branding
                modelBranding = model.branding;
            }


            if (modelBranding != null) {
                // read model.branding.primaryColor
                modelBrandingPrimaryColor = modelBranding.primaryColor;
            }

            // Registering local field 0 makes later colour changes return through onFieldChange as
            // bit 0x1. A pass with only 0x1 set reaches this block and the tint, but not the 0x30
            // block, so the includes do not receive the model again.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemBuy, modelBrandingPrimaryColor);
        }
        // Only a new model or a full invalidation passes the model to the includes again.
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemDescription.setModel(model);
            this.itemHeader.setModel(model);
            this.itemHelp.setModel(model);
        }
        // The includes run their pending passes after receiving the model above, so they bind it
        // within this same pass.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): itemDescription
        flag 2 (0x4L): itemHeader
        flag 3 (0x8L): itemHelp
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
