/*
 * Maps the inflated rewards_offers_item tree into the parent's fields and forwards the model to
 * the included time layout. mDirtyFlags is a bitmask: 0x1 means the include changed, 0x2 means the
 * model was set, and 0x4 means everything is invalid. setModel, invalidateAll and the include's
 * change callback each set bits and schedule a rebind. executeBindings then reads and clears the
 * bits and pushes the model into itemTime when bit 0x2 or 0x4 was set. Lifecycle owner,
 * invalidation and pending checks are also forwarded to the include.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardsOffersItemBindingImpl extends RewardsOffersItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root card, 1 the inner card, 2 the include's binding, and 3 to
        // 16 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view in slot 1, and its binding goes in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"reward_time_left_small_content"},
            new int[] {2},
            new int[] {com.telranor.sso.R.layout.reward_time_left_small_content});
        // Each ID maps to a fixed slot that mapBindings fills. The casts in the private
        // constructor depend on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_image, 3);
        sViewsWithIds.put(com.telranor.sso.R.id.item_partner, 4);
        sViewsWithIds.put(com.telranor.sso.R.id.item_restricted_lock, 5);
        sViewsWithIds.put(com.telranor.sso.R.id.item_restricted_unlock, 6);
        sViewsWithIds.put(com.telranor.sso.R.id.item_title, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.parent_info, 8);
        sViewsWithIds.put(com.telranor.sso.R.id.item_info, 9);
        sViewsWithIds.put(com.telranor.sso.R.id.item_type, 10);
        sViewsWithIds.put(com.telranor.sso.R.id.item_buy, 11);
        sViewsWithIds.put(com.telranor.sso.R.id.item_progress, 12);
        sViewsWithIds.put(com.telranor.sso.R.id.item_points, 13);
        sViewsWithIds.put(com.telranor.sso.R.id.item_points_info, 14);
        sViewsWithIds.put(com.telranor.sso.R.id.item_shopping_bag, 15);
        sViewsWithIds.put(com.telranor.sso.R.id.item_sold_out, 16);
    }

    public RewardsOffersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and hands the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RewardsOffersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for itemTime. The casts follow the parent constructor's
        // parameter order, so slot 11 comes first as itemBuy.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12]
            , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[5]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clears the tags that mapping used to locate these views.
        this.itemParent.setTag(null);
        // Makes this binding the container of itemTime, so the include's rebinds go through this
        // binding.
        setContainedBinding(this.itemTime);
        this.materialCardView.setTag(null);
        // Stores this binding on the root so that a later bind on the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, since executeBindings tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its own views are rebound.
        itemTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or itemTime reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the variable mapped to model. Other ids return false.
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
            // Bit 0x2 makes the next executeBindings pass the model on to itemTime.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is itemTime. Other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTime((com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTime(RewardTimeLeftSmallContentBinding ItemTime, int fieldId) {
        // fieldId 0 marks a change of the whole object. Only then is bit 0x1 set and true
        // returned.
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
            // The bits are copied and cleared together under the lock, so a change raised during
            // this pass sets fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        // Example: after setModel the flags are 0x2, and 0x2 & 0x6 is not 0, so the model is
        // pushed. After only an include change they are 0x1, and 0x1 & 0x6 is 0, so the model is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemTime.setModel(model);
        }
        // Runs itemTime's pending bindings now, in every pass, whether or not the model changed.
        executeBindingsOn(itemTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
