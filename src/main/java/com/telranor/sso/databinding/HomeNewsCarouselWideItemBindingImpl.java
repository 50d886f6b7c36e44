/*
 * Binds the wide carousel item's views to a BaseModel and drives the date's text colour from
 * model.branding.primaryColor. Views are resolved once in the constructor. Afterwards, a new
 * model, a change of the observed colour LiveData, or invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings consumes those bits atomically, recomputes the colour with
 * null-safe reads, and calls setTextColor on itemDate.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeNewsCarouselWideItemBindingImpl extends HomeNewsCarouselWideItemBinding {

    /**
     * No included layouts exist, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for the views found by id. Slots 0 and 1 (itemParent and itemDate) are
     * absent from it but are still read from the array.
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
     * All bits are set at construction, so a pending bind is reported until invalidateAll replaces
     * them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeNewsCarouselWideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 array slots, indexed 0 to 7 by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeNewsCarouselWideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the primaryColor LiveData in slot 0. For example, slot 1
        // becomes itemDate and slot 5 becomes itemTitle.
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
        // Clears the tags of the two views outside sViewsWithIds once mapping is done.
        this.itemDate.setTag(null);
        this.itemParent.setTag(null);
        setRootTag(root);
        // Ensures the first bind runs even without a model. The colour then falls back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the 0x4 bit, which on its own passes the 0x7 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read. A non-zero value means executeBindings still has a change to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 4 goes to setModel, which casts the value and may throw ClassCastException.
        // Other ids return false and are ignored.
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
        // Storing the model before setting 0x2 guarantees that the requested rebind sees it. That
        // rebind then moves the LiveData registration to the new model's primaryColor.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 4, then requests a rebind through the base class.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the colour LiveData, is observed. Every other id returns false and
        // no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // A value change of the LiveData arrives as fieldId 0. It marks bit 0x1 and returns true,
        // so a rebind is scheduled.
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
        // Taking and zeroing the flags in one locked block means bits set during this pass wait
        // for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.telranor.sso.gui.base.model.BaseModel model = mModel;
            // read androidx.databinding.ViewDataBinding.safeUnbox(Model.branding.primaryColor.getValue())
            int androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = 0;
        // True when the colour changed, the model changed, or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {


                // read Model.branding
                com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
                // read Model.branding.primaryColor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
                // read Model.branding.primaryColor.getValue()
                java.lang.Integer modelBrandingPrimaryColorGetValue = null;

                // Null checks at each step mean a missing model or branding yields a null LiveData
                // and colour 0.
                if (model != null) {
                    // read Model.branding
                    modelBranding = model.branding;
                }
                if (modelBranding != null) {
                    // read Model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }

                // Re-registering with null drops the observation of a previous model's colour. A
                // non-null LiveData is observed so later changes return through onFieldChange.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                // A LiveData with no value yet returns null, and safeUnbox maps that to 0.
                if (modelBrandingPrimaryColor != null) {
                    // read Model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.branding.primaryColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
        }
        // Same mask as the computation, so the colour is applied only on passes that computed it.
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
