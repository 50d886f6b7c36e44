/*
 * Concrete binding for reward_eshop_bought_screen that maps the inflated tree into an indexed
 * array and keeps the root and one inner container. It passes the BaseModel down to the four
 * nested section bindings. Its state is a dirty-flag mask guarded by synchronized(this): bits 0x1
 * to 0x8 mark a nested binding as changed, 0x10 marks a new model and 0x20 marks everything
 * invalid. setModel and invalidateAll set bits and schedule a rebind. executeBindings later clears
 * the mask, pushes the model down when 0x10 or 0x20 was set, then runs each nested binding's
 * pending work.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;

public class RewardEshopBoughtScreenBindingImpl extends RewardEshopBoughtScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 11 matches the 11-slot array passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1, the app bar, hosts the header include at index 3; slot 2, the inner container,
        // hosts contact, description and help at indexes 4, 5 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"reward_header_content"},
            new int[] {3},
            new int[] {R.layout.reward_header_content});
        sIncludes.setIncludes(2, 
            new String[] {"reward_contact_content", "reward_description_content", "reward_help_content"},
            new int[] {4, 5, 6},
            new int[] {R.layout.reward_contact_content,
                R.layout.reward_description_content,
                R.layout.reward_help_content});
        // Views found by id fill slots 7 to 10, which become the plain view fields in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_start_date, 7);
        sViewsWithIds.put(R.id.item_end_date, 8);
        sViewsWithIds.put(R.id.item_location, 9);
        sViewsWithIds.put(R.id.item_activate, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public RewardEshopBoughtScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 11-element array indexed by the slot numbers set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardEshopBoughtScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per nested binding, match cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.ncorti.slidetoact.SlideToActView) bindings[10]
            , (com.telranor.sso.databinding.RewardContactContentBinding) bindings[4]
            , (com.telranor.sso.databinding.RewardDescriptionContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.telranor.sso.databinding.RewardHeaderContentBinding) bindings[3]
            , (com.telranor.sso.databinding.RewardHelpContentBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Tags are cleared on the mapped views once they are in the array; setRootTag then links
        // root back to this binding.
        this.appBarLayout.setTag(null);
        // Each nested binding is registered with this one as its container before the first
        // invalidateAll reaches them.
        setContainedBinding(this.itemContact);
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemHelp);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass pushes the model, which is still null here, to every nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits; 0x20 alone is enough because
                // executeBindings tests the mask 0x30.
                mDirtyFlags = 0x20L;
        }
        // Each nested binding keeps its own dirty state, so each is invalidated separately before
        // a single rebind is scheduled.
        itemHeader.invalidateAll();
        itemContact.invalidateAll();
        itemDescription.invalidateAll();
        itemHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any nested binding has work waiting, stopping at the
            // first one found.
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
        if (itemHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the model; any other id is left alone, and returning false reports that
        // it was not accepted.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 records the new model; notifying property 4 informs observers, and the
            // rebind is scheduled rather than run at once.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemContact.setLifecycleOwner(lifecycleOwner);
        itemDescription.setLifecycleOwner(lifecycleOwner);
        itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the nested binding observed in that slot; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemContact((com.telranor.sso.databinding.RewardContactContentBinding) object, fieldId);
            case 1 :
                return onChangeItemDescription((com.telranor.sso.databinding.RewardDescriptionContentBinding) object, fieldId);
            case 2 :
                return onChangeItemHeader((com.telranor.sso.databinding.RewardHeaderContentBinding) object, fieldId);
            case 3 :
                return onChangeItemHelp((com.telranor.sso.databinding.RewardHelpContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemContact(com.telranor.sso.databinding.RewardContactContentBinding ItemContact, int fieldId) {
        // Only fieldId 0 counts here and sets bit 0x1; any other field id leaves the mask
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescription(com.telranor.sso.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.telranor.sso.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHelp(com.telranor.sso.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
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
        // Copying and clearing the mask under the lock means bits set during this pass stay for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        // Example: after setModel the mask is 0x10, and 0x10 & 0x30 is nonzero, so all four nested
        // bindings get the same model; a mask of only 0x1 skips this step.
        if ((dirtyFlags & 0x30L) != 0) {

            this.itemContact.setModel(model);
            this.itemDescription.setModel(model);
            this.itemHeader.setModel(model);
            this.itemHelp.setModel(model);
        }
        // Nested bindings run their own pending updates only after receiving the model, so each
        // works with the current value.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemContact);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
