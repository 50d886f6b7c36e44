/*
 * Binds the home_videos_v2 layout with no includes and no observed fields. Construction maps four
 * slots, hands the root and three id views to the base class, and flags everything dirty. setModel
 * keeps the model for getModel, and executeBindings only resets the flags, so data never reaches a
 * view here.
 */
package com.telranor.sso.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.gui.base.model.BaseModel;

public class HomeVideosV2BindingImpl extends HomeVideosV2Binding {

    private static  final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the title, see-all button and recycler view in slots 1 to 3; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_title, 1);
        sViewsWithIds.put(com.telranor.sso.R.id.item_see_all, 2);
        sViewsWithIds.put(com.telranor.sso.R.id.recycler_view, 3);
    }
    
    /**
     * invalidateAll uses bit 0x2; -1 leaves every bit set until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public HomeVideosV2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeVideosV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // With zero local fields nothing is watched, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Removes the tag by which mapBindings located the root layout.
        this.itemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id except 4, signalling that the variable is unknown to this
        // layout.
        boolean variableSet = true;
        // 4 is the generated id of the "model" variable
        if (4 == variableId) {
            setModel((BaseModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without flagging anything or scheduling a rebind.
     */
    @Override
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, executing bindings only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
