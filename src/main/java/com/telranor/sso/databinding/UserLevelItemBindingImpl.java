/*
 * Sets the points text colour and the card stroke colour from model.branding.primaryColor, a
 * LiveData of Integer. setModel marks bit 0x2, a change on the observed LiveData marks 0x1 through
 * onFieldChange, and invalidateAll marks 0x8. executeBindings snapshots and clears those bits
 * under the object lock and recomputes when any bit in 0xb is set. setLadderLevelsItem only stores
 * its argument, and no expression here reads it. The constructor finishes with invalidateAll, so
 * the colours are applied once before any model is set.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class UserLevelItemBindingImpl extends UserLevelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array: item_title goes to 3 and item_info to 4, and
        // both are located by id alone.
        sViewsWithIds.put(R.id.item_title, 3);
        sViewsWithIds.put(R.id.item_info, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public UserLevelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayoutCompat, 1 the card, 2 the points
        // view, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserLevelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in the order info, points, title, so the slots are passed
        // as 4, 2, 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings read to find the points view, root and card.
        this.itemPoints.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and lies inside the 0xb mask used by executeBindings.
                mDirtyFlags = 0x8L;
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
        // Id 4 routes to setModel and id 3 to setLadderLevelsItem; any other id returns false.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else if (3 == variableId) {
            setLadderLevelsItem((com.telranor.sdk.model.ActionPointsActionsItem) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear about id 4, and then requestRebind schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLadderLevelsItem(@Nullable com.telranor.sdk.model.ActionPointsActionsItem LadderLevelsItem) {
        // The item is only stored: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mLadderLevelsItem = LadderLevelsItem;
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
        // Only a whole-object change (BR._all) sets 0x1 and returns true, so the base class
        // schedules a rebind.
        if (fieldId == com.telranor.sso.BR._all) {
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
            // Taking and clearing the flags under one lock keeps bits set by another thread during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        int modelBrandingPrimaryColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0xb is 0x1 | 0x2 | 0x8, that is a colour change, a new model or a full invalidation; the
        // 0x4 bit alone would not pass.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Pointing slot 0 at the current LiveData, or at null, stops an earlier model's
                // colour from triggering rebinds.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                // read model.branding.primaryColor.getValue(), unboxing null to 0
                modelBrandingPrimaryColorGetValue = ViewDataBinding.safeUnbox(modelBrandingPrimaryColor != null ? modelBrandingPrimaryColor.getValue() : null);
        }
        // Example: a model whose branding is null gives safeUnbox(null) = 0, so both the text
        // colour and the stroke colour are set to 0.
        if ((dirtyFlags & 0xbL) != 0) {

            this.itemPoints.setTextColor(modelBrandingPrimaryColorGetValue);
            this.mboundView1.setStrokeColor(modelBrandingPrimaryColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): ladderLevelsItem
        flag 3 (0x8L): null
    flag mapping end*/
}
