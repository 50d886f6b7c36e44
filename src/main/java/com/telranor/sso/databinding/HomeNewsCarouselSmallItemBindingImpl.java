/*
 * Connects a news card layout to a BaseModel and keeps the date text colour in step with the
 * model's branding primary colour. The constructor collects the layout's views into an indexed
 * array, passes them to the base class, and marks the binding dirty so a first bind is scheduled.
 * setModel and the LiveData change callback set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the same lock and, when any of the low
 * three bits is set, reads model.branding.primaryColor and applies the unboxed value to itemDate.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeNewsCarouselSmallItemBindingImpl extends HomeNewsCarouselSmallItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 and 1 are not listed here, yet
     * the private constructor still reads them from bindings[0] and bindings[1].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.item_restricted_lock, 3);
        sViewsWithIds.put(R.id.item_restricted_unlock, 4);
        sViewsWithIds.put(R.id.item_title, 5);
        sViewsWithIds.put(R.id.item_sub_title, 6);
        sViewsWithIds.put(R.id.item_read, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4. The bottom block gives the meaning of each bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeNewsCarouselSmallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array and covers indexes 0 to 7, which the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeNewsCarouselSmallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only the primaryColor LiveData uses
        // it, as local field 0. The casts fix which slot feeds each base-class field: for example,
        // slot 0 becomes the card itemParent and slot 7 the button itemRead.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[3]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the tags of the two views not listed in sViewsWithIds, after mapBindings has
        // already collected them.
        this.itemDate.setTag(null);
        this.itemParent.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so itemDate gets a colour even if no model is ever set. With a
        // null model that colour is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x4 instead of OR-ing it in. executeBindings tests the
        // mask 0x7, so this bit alone forces the colour to be recomputed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any non-zero bit means
        // executeBindings has not yet consumed a change.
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
        // The model field is written before the flag is set, so the rebind requested below reads
        // the new model. Bit 0x2 makes executeBindings walk the new model's branding and
        // re-register the observed LiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the primaryColor LiveData registered in executeBindings. Any other id
        // is not observed and returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // fieldId 0 stands for a change of the LiveData's value. Setting 0x1 and returning true
        // lets the base class schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.telranor.sso.gui.base.model.BaseModel model = mModel;
            // read androidx.databinding.ViewDataBinding.safeUnbox(Model.branding.primaryColor.getValue())
            int androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = 0;
        // 0x7 covers a primaryColor change (0x1), a new model (0x2) and invalidateAll (0x4). Any
        // one of them recomputes the colour.
        if ((dirtyFlags & 0x7L) != 0) {


                // read Model.branding
                com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
                // read Model.branding.primaryColor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
                // read Model.branding.primaryColor.getValue()
                java.lang.Integer modelBrandingPrimaryColorGetValue = null;

                // Each step is null-checked. A null model or branding leaves the LiveData null and
                // the resulting colour 0.
                if (model != null) {
                    // read Model.branding
                    modelBranding = model.branding;
                }
                if (modelBranding != null) {
                    // read Model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }

                // Runs even when the LiveData is null, which replaces any earlier registration in
                // slot 0. A non-null LiveData then reports its changes back through onFieldChange
                // with local field 0.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                // getValue can return null before a value is posted. safeUnbox turns null into 0,
                // so itemDate's text colour becomes 0 in that case.
                if (modelBrandingPrimaryColor != null) {
                    // read Model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.branding.primaryColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
        }
        // Uses the same mask as the block above, so setTextColor runs only on passes where the
        // colour was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.itemDate.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
