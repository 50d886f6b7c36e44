/*
 * Binds the player header-content layout and applies the model's branding primary colour to three
 * views: a colour shape behind itemNumber, itemPosition's text colour and the background of the
 * FrameLayout in slot 1. mapBindings fills a seventeen-slot array. Slots 0 to 3 hold views with
 * binding expressions and slots 4 to 16 hold views found by id; the private constructor casts them
 * into the superclass fields. setModel and the LiveData callback set bits in mDirtyFlags.
 * executeBindings takes those bits, re-registers the observer on the current primaryColor LiveData
 * and writes the colour.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class PlayerHeaderContentBindingImpl extends PlayerHeaderContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other binding layouts.
        sIncludes = null;
        // Slots 4 to 16 are fixed for views with ids only; slots 0 to 3 are not listed here, and
        // the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_mvp_image, 4);
        sViewsWithIds.put(R.id.item_image, 5);
        sViewsWithIds.put(R.id.item_social_fb, 6);
        sViewsWithIds.put(R.id.item_social_twitter, 7);
        sViewsWithIds.put(R.id.item_social_instagram, 8);
        sViewsWithIds.put(R.id.item_swipe, 9);
        sViewsWithIds.put(R.id.item_number_parent, 10);
        sViewsWithIds.put(R.id.item_nationality, 11);
        sViewsWithIds.put(R.id.item_first_name, 12);
        sViewsWithIds.put(R.id.item_last_name, 13);
        sViewsWithIds.put(R.id.item_stats_personal, 14);
        sViewsWithIds.put(R.id.item_divider, 15);
        sViewsWithIds.put(R.id.item_sponsor, 16);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // list of changed values (must be initialized to -1L)
    private long mDirtyFlags = -1L;

    public PlayerHeaderContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PlayerHeaderContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the primaryColor LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.divider.MaterialDivider) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[9]
            );
        this.itemNumber.setTag(null);
        this.itemPosition.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the colour views are written even before a model is set
        // (with colour 0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask used in executeBindings, so a full invalidation
                // re-reads the whole branding chain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false so callers can tell it is not
        // part of this layout.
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
            // Bit 0x2 marks a new model, inside the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is only ever registered with the primaryColor LiveData in
                // executeBindings, which is what makes this cast hold.
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // A new value on the LiveData sets bit 0x1 so the next pass calls getValue again; other
        // field ids are ignored.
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
            // Copy-then-clear under the lock keeps bits raised by another thread after this point
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor = 0;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;

        // The mask covers all three bits, so any change, whether a new model, a colour update or a
        // full invalidation, rebuilds the chain from the model.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model or null branding leaves the LiveData null, which flows through to
                // colour 0.
                if (Model != null) {
                    // read Model.branding
                    modelBranding = Model.branding;
                }


                if (modelBranding != null) {
                    // read Model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Registering at id 0 replaces any observer on an older LiveData, and registering null
            // removes it. Observing LiveData this way only works once a lifecycle owner is set on
            // the binding.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read Model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.branding.primaryColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
        }
        // The same mask as above, so each pass that read the colour also writes it to all three
        // views.
        if ((dirtyFlags & 0x7L) != 0) {

            com.telranor.sso.gui.base.binding.BaseBinding.setColorShape(this.itemNumber, androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor, 4, 4, 4, 4);
            // A colour of 0 is a fully transparent ARGB value, so with no model the position text
            // is invisible.
            this.itemPosition.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor);
            // The frame background uses the unboxed value, so a null colour goes into
            // convertColorToDrawable as 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor));
        }
    }
    /* flag mapping
        flag 0 (0x1L): Model.branding.primaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
