/*
 * Binds a screen layout whose root coordinator layout holds an app bar, a linear container, three
 * views found by id and three included sub-layouts (header, contact, description), and keeps the
 * included bindings in step with one BaseModel. setModel and invalidateAll set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes a snapshot of those bits, hands the model to
 * all three included bindings when the model or full-invalidate bit is set, and runs each
 * include's pending bindings. Change callbacks from the includes come in through onFieldChange and
 * only mark that include's own bit.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class RewardOrderBoughtScreenBindingImpl extends RewardOrderBoughtScreenBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the first argument of setIncludes is the slot of the parent
        // view that holds the include, so the header layout sits inside slot 1 (the app bar) and
        // is bound into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"reward_header_content"},
            new int[] {3},
            new int[] {R.layout.reward_header_content});
        // Slot 2, the linear container, holds two includes; names, slot numbers and layout ids are
        // matched by position, so contact lands in slot 4 and description in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"reward_contact_content", "reward_description_content"},
            new int[] {4, 5},
            new int[] {R.layout.reward_contact_content, R.layout.reward_description_content});
        // Views with ids but no include get fixed slots 6 to 8, which the private constructor
        // casts to the email text, the address text and the slide-to-act control.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_email, 6);
        sViewsWithIds.put(R.id.item_address, 7);
        sViewsWithIds.put(R.id.item_mark_as_received, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public RewardOrderBoughtScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RewardOrderBoughtScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields, one per include, matching cases 0 to 2 in
        // onFieldChange; each slot is cast in the order the parent constructor takes its views, so
        // slot numbers must stay in line with the static tables above.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.telranor.sso.databinding.RewardContactContentBinding) bindings[4]
            , (com.telranor.sso.databinding.RewardDescriptionContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.telranor.sso.databinding.RewardHeaderContentBinding) bindings[3]
            , (com.ncorti.slidetoact.SlideToActView) bindings[8]
            );
        this.appBarLayout.setTag(null);
        // Marks each include as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.itemContact);
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHeader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough to pass the 0x18 test in
                // executeBindings, and it also replaces the all-ones start value of the field.
                mDirtyFlags = 0x10L;
        }
        itemHeader.invalidateAll();
        itemContact.invalidateAll();
        itemDescription.invalidateAll();
        requestRebind();
    }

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
        if (itemContact.hasPendingBindings()) {
            return true;
        }
        if (itemDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled, the same id setModel reports through notifyPropertyChanged; any
        // other id changes nothing and returns false.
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemContact.setLifecycleOwner(lifecycleOwner);
        itemDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemContact((com.telranor.sso.databinding.RewardContactContentBinding) object, fieldId);
            case 1 :
                return onChangeItemDescription((com.telranor.sso.databinding.RewardDescriptionContentBinding) object, fieldId);
            case 2 :
                return onChangeItemHeader((com.telranor.sso.databinding.RewardHeaderContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemContact(com.telranor.sso.databinding.RewardContactContentBinding ItemContact, int fieldId) {
        // Only field id 0 sets bit 0x1; that bit lies outside the 0x18 mask, so it does not send
        // the model again, yet executeBindingsOn still runs the include.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemDescription(com.telranor.sso.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemHeader(com.telranor.sso.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means bits set while the bindings run are kept
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        // 0x18 is the model bit 0x8 plus the invalidate bit 0x10; after setModel the flags are
        // 0x8, 0x8 & 0x18 = 0x8, so all three includes get the model, while a header-only change
        // (0x4) skips this block.
        if ((dirtyFlags & 0x18L) != 0) {

            this.itemContact.setModel(model);
            this.itemDescription.setModel(model);
            this.itemHeader.setModel(model);
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemContact);
        executeBindingsOn(itemDescription);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemContact
        flag 1 (0x2L): itemDescription
        flag 2 (0x4L): itemHeader
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
