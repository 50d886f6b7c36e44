/*
 * Binds the social_item layout: a card root in slot 0 and five children found by id in slots 1 to
 * 5. The model is only stored. No view reads it, no field is observed and no dirty bit follows a
 * model change, so executeBindings just clears the flags. Invalidation marks the binding pending
 * until that next pass.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SocialItemBindingImpl extends SocialItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot is filled from sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order here is message 1, date 2, type 3, media container 4, share 5; the
        // constructor casts by these indexes.
        sViewsWithIds.put(com.telranor.sso.R.id.social_post_message, 1);
        sViewsWithIds.put(com.telranor.sso.R.id.social_post_date, 2);
        sViewsWithIds.put(com.telranor.sso.R.id.social_post_type, 3);
        sViewsWithIds.put(com.telranor.sso.R.id.social_post_container_media, 4);
        sViewsWithIds.put(com.telranor.sso.R.id.social_post_share, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView materialCardView;

    public SocialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the card root plus the five id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SocialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.materialCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag mapBindings used to locate the root card.
        this.materialCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only makes hasPendingBindings report true until executeBindings clears
                // it.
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
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        // Only stores the model; no dirty bit, notification or rebind follows, and no view reads
        // it.
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
