/*
 * Implements the purchased-reward row binding: it locates the row's views, registers the two
 * included layouts as children, and forwards the single BaseModel into both of them. A bitmask of
 * dirty flags records what changed. setModel, invalidateAll and change callbacks from the includes
 * set bits, and requestRebind schedules a pass. executeBindings then clears the mask, pushes the
 * model if needed and runs the children's pending bindings. Every read or write of the mask
 * happens under a lock on this object.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class RewardsPurchasedItemBindingImpl extends RewardsPurchasedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 11 slots; the view in slot 1 contains the two included layouts,
        // which land in slots 2 and 3 with their layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content", "reward_time_left_small_content"},
            new int[] {2, 3},
            new int[] {R.layout.general_restricted_content, R.layout.reward_time_left_small_content});
        // Maps each view that has an id to its slot in the bindings array; slot 0 is the root card
        // and slot 1 the inner card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 4);
        sViewsWithIds.put(R.id.item_partner, 5);
        sViewsWithIds.put(R.id.item_title, 6);
        sViewsWithIds.put(R.id.parent_info, 7);
        sViewsWithIds.put(R.id.item_points, 8);
        sViewsWithIds.put(R.id.item_status, 9);
        sViewsWithIds.put(R.id.item_type, 10);
    }

    public RewardsPurchasedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-element array from the include and id tables; the
        // private constructor then casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardsPurchasedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of locally observed fields, the two included bindings, numbered 0 and 1
        // in onFieldChange. Arguments follow the abstract class's parameter order, not slot order;
        // for example, itemPoints comes from slot 8.
        super(bindingComponent, root, 2
            , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        // Registering each include makes this binding its container, so the include's rebinds are
        // driven from here.
        setContainedBinding(this.generalRestrictedContent);
        // Clears the tags the layout used to locate the two cards; setRootTag then stores this
        // binding on root.
        this.itemParent.setTag(null);
        setContainedBinding(this.itemTime);
        this.materialCardView.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones starting value with only the full-refresh bit, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it overwrites any pending bits, and both includes
                // are invalidated so their own views rebind too.
                mDirtyFlags = 0x8L;
        }
        generalRestrictedContent.invalidateAll();
        itemTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include also counts, because executeBindings runs both
        // includes.
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        if (itemTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts; any other id leaves the model untouched
        // and returns false.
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
        // The model is assigned before the lock is taken, so the next pass reads whichever model
        // was set last.
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit, notifies listeners of property 4, then schedules a pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 1 :
                return onChangeItemTime((com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // Field id 0 from the first include marks bit 0x1; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime(com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding ItemTime, int fieldId) {
        // Same rule for itemTime, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the mask under the lock, so changes arriving during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        // 0xc is the model bit 0x4 plus the full-refresh bit 0x8. After setModel the mask is 0x4,
        // and 0x4 & 0xc is nonzero, so both includes get the model; if only itemTime signalled
        // (0x2), 0x2 & 0xc is 0 and the model is not sent again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.generalRestrictedContent.setModel(model);
            this.itemTime.setModel(model);
        }
        // Runs the includes' pending bindings on every pass, whether or not the model was sent.
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRestrictedContent
        flag 1 (0x2L): itemTime
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
