/*
 * Binds the reward header: a collapsing toolbar root with a constraint container, a header image,
 * a points button and includes for time-left and restricted content. Two LiveData values under
 * model.branding drive it: the primary color sets the points button text, stroke and container
 * background, and a header drawable sets the image. Changes only set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads model.branding once, re-registers whichever
 * LiveData is affected and applies the values. The model goes only to the time-left child, while
 * both children have their pending bindings run at the end of each pass.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardHeaderContentBindingImpl extends RewardHeaderContentBinding  {

    /**
     * Slot 3 holds the time-left include at slot 7 and slot 4 holds the restricted include at slot
     * 6, out of 16 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id fill slots 8 to 15; the points button at slot 5 is found by its
     * binding tag because executeBindings writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"reward_time_left_content"},
            new int[] {7},
            new int[] {com.telranor.sso.R.layout.reward_time_left_content});
        sIncludes.setIncludes(4, 
            new String[] {"general_restricted_content"},
            new int[] {6},
            new int[] {com.telranor.sso.R.layout.general_restricted_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_image, 8);
        sViewsWithIds.put(com.telranor.sso.R.id.item_restricted_lock, 9);
        sViewsWithIds.put(com.telranor.sso.R.id.item_restricted_unlock, 10);
        sViewsWithIds.put(com.telranor.sso.R.id.item_type, 11);
        sViewsWithIds.put(com.telranor.sso.R.id.item_title, 12);
        sViewsWithIds.put(com.telranor.sso.R.id.item_partner, 13);
        sViewsWithIds.put(com.telranor.sso.R.id.toolbar, 14);
        sViewsWithIds.put(com.telranor.sso.R.id.item_status, 15);
    }
    /**
     * Of the private views, slot 1 gets its background and slot 2 its image from executeBindings;
     * slots 0, 3 and 4 are kept only so their tags can be cleared.
     */
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public RewardHeaderContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RewardHeaderContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields follow onFieldChange: 0 the time-left binding, 1 the primary color, 2
        // the restricted binding and 3 the header drawable, an order that differs from the
        // experience screen.
        super(bindingComponent, root, 4
            , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[9]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.telranor.sso.databinding.RewardTimeLeftContentBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[11]
            , (com.telranor.sso.gui.components.toolbar.AppToolbar) bindings[14]
            );
        setContainedBinding(this.generalRestrictedContent);
        this.itemPoints.setTag(null);
        setContainedBinding(this.itemTimeLeft);
        this.mboundView0 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        generalRestrictedContent.invalidateAll();
        itemTimeLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        if (itemTimeLeft.hasPendingBindings()) {
            return true;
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemTimeLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTimeLeft((com.telranor.sso.databinding.RewardTimeLeftContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 3 :
                return onChangeModelBrandingRewardsHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTimeLeft(com.telranor.sso.databinding.RewardTimeLeftContentBinding ItemTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingRewardsHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingRewardsHeaderBranding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        android.graphics.drawable.Drawable modelBrandingRewardsHeaderBrandingGetValue = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingRewardsHeaderBranding = null;
        // Stays 0 when the color branch is skipped; it is only read inside the matching 0x32
        // branch below.
        int androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // 0x3a is flags 1, 3, 4 and 5, covering every case that needs model.branding. For example
        // a drawable-only change leaves 0x8: 0x8 & 0x3a enters here, 0x8 & 0x32 is 0 so the color
        // is skipped, and 0x8 & 0x38 is 0x8 so only the drawable is read.
        if ((dirtyFlags & 0x3aL) != 0) {

                com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

            // 0x32 is flags 1, 4 and 5: color LiveData changed, model changed or full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                    // Moves observation slot 1 to the current color LiveData, or drops it when
                    // model or branding is null, so later color changes arrive as onFieldChange
                    // case 1.
                    updateLiveDataRegistration(1, modelBrandingPrimaryColor);


                    if (modelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
            }
            // 0x38 is flags 3, 4 and 5: header drawable changed, model changed or full invalidate.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.rewardsHeaderBranding
                        modelBrandingRewardsHeaderBranding = modelBranding.rewardsHeaderBranding;
                    }
                    // Re-registers slot 3 on the current drawable LiveData, or clears it when none
                    // is reachable.
                    updateLiveDataRegistration(3, modelBrandingRewardsHeaderBranding);


                    if (modelBrandingRewardsHeaderBranding != null) {
                        // read model.branding.rewardsHeaderBranding.getValue()
                        modelBrandingRewardsHeaderBrandingGetValue = modelBrandingRewardsHeaderBranding.getValue();
                    }
            }
        }
        // Text color, stroke and container background all take the same unboxed int, so one color
        // change updates all three in a single pass.
        if ((dirtyFlags & 0x32L) != 0) {
            this.itemPoints.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue);
            // The stroke and background converters take the safely unboxed value, so a null color
            // becomes 0.
            this.itemPoints.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue));
        }
        // Only the time-left child receives the model; the restricted child gets no model from
        // this binding.
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemTimeLeft.setModel(model);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null drawable, from a missing model, branding or value, is passed through to the
            // image view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelBrandingRewardsHeaderBrandingGetValue);
        }
        // Both children run their pending bindings inside this pass, after the header views are
        // set.
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemTimeLeft);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTimeLeft
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): generalRestrictedContent
        flag 3 (0x8L): model.branding.rewardsHeaderBranding
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
