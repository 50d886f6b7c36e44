/*
 * Builds a reward-card binding from a 13-slot view array that holds a nested
 * RewardTimeLeftSmallContentBinding, itemTime, and keeps it in step with this binding. setModel
 * sets flag 0x2 and requests a rebind. executeBindings snapshots and clears the flags and hands
 * the model to itemTime after a model change or a full invalidation. It then runs itemTime's own
 * pending bindings. Changes that itemTime reports set flag 0x1.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class HomeRewardItemBindingImpl extends HomeRewardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 13-slot array. Slot 1, the inner card mboundView1, contains one
        // include of reward_time_left_small_content, and the binding for that include goes to slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"reward_time_left_small_content"},
            new int[] {2},
            new int[] {R.layout.reward_time_left_small_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 3);
        sViewsWithIds.put(R.id.item_restricted_lock, 4);
        sViewsWithIds.put(R.id.item_restricted_unlock, 5);
        sViewsWithIds.put(R.id.item_title, 6);
        sViewsWithIds.put(R.id.item_info, 7);
        sViewsWithIds.put(R.id.item_buy, 8);
        sViewsWithIds.put(R.id.item_progress, 9);
        sViewsWithIds.put(R.id.item_points, 10);
        sViewsWithIds.put(R.id.item_points_info, 11);
        sViewsWithIds.put(R.id.item_shopping_bag, 12);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public HomeRewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeRewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[4]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.itemParent.setTag(null);
        // Makes this binding the container of itemTime, so a rebind requested by itemTime is
        // routed through this binding.
        setContainedBinding(this.itemTime);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag. executeBindings tests it together with
                // the model bit (mask 0x6), so the model is pushed into itemTime again.
                mDirtyFlags = 0x4L;
        }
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
        if (itemTime.hasPendingBindings()) {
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
            // Set under the lock because executeBindings reads and resets mDirtyFlags in its own
            // locked block.
            mDirtyFlags |= 0x2L;
        }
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
        switch (localFieldId) {
            case 0 :
                return onChangeItemTime((com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTime(com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding ItemTime, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1 and reports a change; any other id from itemTime is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared in one locked step, so a flag set while the rebind
            // runs is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        // 0x6 covers the model bit (0x2) and full invalidation (0x4). After setModel, 0x2 & 0x6 =
        // 0x2, so the model is pushed. When only itemTime changed, 0x1 & 0x6 = 0, so the push is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                itemTime.setModel(model);
        }
        // Runs whatever the flags are, so a change inside itemTime is applied even when this
        // binding had nothing of its own to update.
        executeBindingsOn(itemTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTime
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
