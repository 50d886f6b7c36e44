/*
 * Binds the reward shop screen layout to a BaseModel. The constructor maps the inflated views and
 * three included sub-layouts into fields. A 64-bit dirty mask then records which inputs changed
 * until executeBindings reads and clears it. Setting the model, a change in the branding
 * primary-color LiveData, or a change reported by an included binding each set one bit, and
 * requestRebind schedules the next pass. That pass tints the buy button from the branding color,
 * pushes the model into the header, description and help bindings, and then runs their own
 * bindings so the whole tree refreshes in one pass.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardEshopScreenBindingImpl extends RewardEshopScreenBinding  {

    /**
     * Include map for 12 binding slots. Slot 1, the app bar, holds reward_header_content as slot
     * 4. Slot 2, the inner linear layout, holds the description and help content as slots 5 and 6.
     * mapBindings uses it to place each included binding object at its index.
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
            new int[] {com.telranor.sso.R.layout.reward_description_content,
                com.telranor.sso.R.layout.reward_help_content});
        // View ids with no binding expressions are mapped to fixed slots 7 to 11, so the
        // constructor can find and cast them by index.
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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    /**
     * The 12 passed to mapBindings is the slot count matching sIncludes, so the resulting array is
     * indexed 0 to 11 and the private constructor casts each index to the type the parent expects.
     */
    public RewardEshopScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RewardEshopScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields this binding observes, matching onFieldChange cases 0 to
        // 3 (the primary-color LiveData and the three includes). Arguments follow the parent
        // constructor's parameter order, not slot order, so slot 8 (item_end_date) is passed
        // before slot 4 (the header).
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
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // views are captured.
        this.appBarLayout.setTag(null);
        this.itemBuy.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemHelp);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it again for the same
        // view.
        setRootTag(root);
        // Marks every input dirty so the first pass sets all bound values.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, the flag mapped to null in the table below. Because executeBindings
     * tests masks 0x31 and 0x30, this single bit runs both the tint and the model push-down: 0x20
     * & 0x31 = 0x20 and 0x20 & 0x30 = 0x20, both nonzero. The includes are invalidated as well,
     * then one rebind is requested.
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
     * Returns true as soon as this binding's own mask is nonzero or any include has pending work.
     * The mask is read under the same lock its writers use.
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
     * Variable id 4 is the only id routed to setModel. Any other id returns false, telling the
     * caller this layout has no such variable. A value of the wrong type for id 4 throws
     * ClassCastException from the cast.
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
     * The model is stored first, then bit 0x10 is set under the lock. Setting the same model
     * again, or null, still marks it dirty and schedules a rebind.
     */
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every include, so LiveData they observe follows the same lifecycle
     * as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemHeader.setLifecycleOwner(lifecycleOwner);
        this.itemDescription.setLifecycleOwner(lifecycleOwner);
        this.itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id. Id 0 is the primary-color LiveData registered in
     * executeBindings, and ids 1 to 3 are the includes. An unknown id returns false, so no rebind
     * is triggered.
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
    /**
     * A LiveData change arrives as BR._all and sets bit 0x1. Since 0x1 & 0x31 is nonzero but 0x1 &
     * 0x30 is zero, only the tint step reruns, not the model push-down. Other field ids return
     * false.
     */
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which neither mask in executeBindings tests. The description still refreshes
     * because executeBindingsOn runs on every pass.
     */
    private boolean onChangeItemDescription(com.telranor.sso.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, outside both masks, like the description handler above.
     */
    private boolean onChangeItemHeader(com.telranor.sso.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, outside both masks, like the other include handlers.
     */
    private boolean onChangeItemHelp(com.telranor.sso.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it under the lock, so changes that arrive during this pass set
     * fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // 0x31 covers the color LiveData (0x1), the model (0x10) and full invalidation (0x20). A
        // null model or null branding leaves the LiveData reference null.
        if ((dirtyFlags & 0x31L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Re-registers slot 0 against the LiveData just read, replacing any observer on a
                // previous model's LiveData. A null reference drops the observation.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Hands the LiveData object itself, possibly null, to BaseBinding.setBackgroundTint
            // rather than the value read above.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemBuy, modelBrandingPrimaryColor);
        }
        // 0x30 is the model or full-invalidation bit only, so a color-only change (0x1) does not
        // re-push the model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.itemDescription.setModel(model);
            this.itemHeader.setModel(model);
            this.itemHelp.setModel(model);
        }
        // Runs after the setModel calls, so each include sees the new model in this same pass. It
        // runs on every pass regardless of flags.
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
