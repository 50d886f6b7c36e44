/*
 * Builds a result-row binding by mapping the inflated view tree into a 14-slot array: slot 0 is
 * the FrameLayout root, and slots 1 to 13 hold the views whose ids are registered in
 * sViewsWithIds. The private constructor casts each slot into the matching field of
 * HomeResultItemBinding, ties this binding to the root and marks it fully dirty. setModel only
 * stores the reference and executeBindings only clears the dirty flag, so this class writes to no
 * view.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class HomeResultItemBindingImpl extends HomeResultItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the indexes read in the private constructor. For example,
        // item_team_1_score maps to slot 6, which is passed on as itemTeam1Score.
        sViewsWithIds.put(R.id.item_parent, 1);
        sViewsWithIds.put(R.id.item_team_1_logo, 2);
        sViewsWithIds.put(R.id.item_team_1_name, 3);
        sViewsWithIds.put(R.id.item_date, 4);
        sViewsWithIds.put(R.id.item_description, 5);
        sViewsWithIds.put(R.id.item_team_1_score, 6);
        sViewsWithIds.put(R.id.item_team_2_score, 7);
        sViewsWithIds.put(R.id.item_team_2_logo, 8);
        sViewsWithIds.put(R.id.item_team_2_name, 9);
        sViewsWithIds.put(R.id.item_restricted_lock, 10);
        sViewsWithIds.put(R.id.item_championship_parent, 11);
        sViewsWithIds.put(R.id.item_championship, 12);
        sViewsWithIds.put(R.id.item_restricted_unlock, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of HomeResultItemBinding, not slot order, so
        // item_championship (slot 12) comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[10]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag now that mapping is done. setRootTag then links this binding
        // to the root view, which is how DataBindingUtil.getBinding finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and no method here sets the model bit 0x1. Any
                // nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only id 4 reaches setModel. The cast throws ClassCastException if the value is not a
        // BaseModel.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
