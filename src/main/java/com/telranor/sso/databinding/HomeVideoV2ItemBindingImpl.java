/*
 * Binds one video item layout: a root linear layout holding a card, a restricted-content layout
 * included inside that card, and six views found by id. Construction maps all nine slots once,
 * hands the views to the parent class, registers the included binding as a child and marks
 * everything dirty. The only observed field is the included binding, so a change there sets a
 * dirty bit, and executeBindings clears the bits and runs the child's pending bindings. The model
 * is only stored; executeBindings reads nothing from it.
 */
package com.telranor.sso.databinding;

import androidx.annotation.Nullable;

public class HomeVideoV2ItemBindingImpl extends HomeVideoV2ItemBinding {

    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 8 of the array that mapBindings fills; slots 0 to 2 are found by
     * other means.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Tells mapBindings that the view in slot 1 contains the general_restricted_content
        // layout, and that its binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {2},
            new int[] {com.telranor.sso.R.layout.general_restricted_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_image, 3);
        sViewsWithIds.put(com.telranor.sso.R.id.item_play, 4);
        sViewsWithIds.put(com.telranor.sso.R.id.item_restricted_lock, 5);
        sViewsWithIds.put(com.telranor.sso.R.id.item_restricted_unlock, 6);
        sViewsWithIds.put(com.telranor.sso.R.id.item_date, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.item_title, 8);
    }
    
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    
    /**
     * Bit 0x1 marks a change in the included binding and 0x4 a full invalidation; starting at -1
     * sets every bit, so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HomeVideoV2ItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array holds nine entries because the casts below read indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeVideoV2ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves id 0, which onFieldChange routes to the included
        // binding.
        super(bindingComponent, root, 1
            , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[5]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Makes the included binding a child of this one, so its changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.generalRestrictedContent);
        // Clears the tags that mapBindings used to locate the card and root views.
        this.itemParent.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 alone, invalidates the included binding, which keeps its own
     * flags, and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if a local bit is set or the included binding still has its own.
     */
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
        return false;
    }

    /**
     * Returns false for any id other than 4, so a caller can tell that this layout does not
     * declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the "model" variable
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model for getModel; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
    }

    /**
     * Passes the same owner to the included binding so both observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding; any other id is not observed and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, and returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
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

    /**
     * Clears the bits under the lock before running the child, so changes flagged during the child
     * pass stay set for the next rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(generalRestrictedContent);
    }
}
