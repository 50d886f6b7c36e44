/*
 * Implements the reward status screen binding: it finds the screen's views and two included
 * layouts once, then keeps both child bindings fed with the same model. The long bit mask
 * mDirtyFlags records what changed. setModel, the child change callbacks and invalidateAll set
 * bits under the object lock and request a rebind. executeBindings then takes and clears the mask
 * before acting. Only a model change or a full invalidation pushes the model into the children,
 * but every pass runs the children's pending bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class RewardStatusScreenBindingImpl extends RewardStatusScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the binding array; setIncludes(0, ...) puts the toolbar include under
        // the root into slot 3, and setIncludes(1, ...) puts the contact-content include under
        // view 1 into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_app"},
            new int[] {3},
            new int[] {R.layout.toolbar_app});
        sIncludes.setIncludes(1, 
            new String[] {"reward_status_contact_content"},
            new int[] {2},
            new int[] {R.layout.reward_status_contact_content});
        // Views found by resource id rather than by tag, each with a fixed slot from 4 to 10; the
        // super call below reads them back from these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 4);
        sViewsWithIds.put(R.id.item_cross, 5);
        sViewsWithIds.put(R.id.item_title, 6);
        sViewsWithIds.put(R.id.item_partner, 7);
        sViewsWithIds.put(R.id.item_status, 8);
        sViewsWithIds.put(R.id.item_status_info, 9);
        sViewsWithIds.put(R.id.item_container, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container from slot 1, the parent that holds the contact-content include.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public RewardStatusScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardStatusScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: field 0 is toolbarApp and field 1 is
        // rewardStatusContactContent, the order onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.telranor.sso.databinding.RewardStatusContactContentBinding) bindings[2]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag used to find this view while mapping; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each child, so a rebind a child requests is
        // scheduled through this binding.
        setContainedBinding(this.rewardStatusContactContent);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        // Runs last because invalidateAll touches both children; it replaces the all-ones initial
        // mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh also redraws the included layouts.
        rewardStatusContactContent.invalidateAll();
        toolbarApp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child has unexecuted changes; the lock is released
        // before the children are asked.
        if (rewardStatusContactContent.hasPendingBindings()) {
            return true;
        }
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled and routed to setModel; any other id returns false so the
        // caller knows it was not applied.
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
            // Bit 0x4 marks the model as changed, set under the same lock executeBindings uses to
            // read and clear the mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observable data inside the included layouts follows the same lifecycle as
        // this screen.
        rewardStatusContactContent.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 1 :
                return onChangeRewardStatusContactContent((com.telranor.sso.databinding.RewardStatusContactContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        // Only field id 0 of the child is handled, setting bit 0x1; returning true makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardStatusContactContent(com.telranor.sso.databinding.RewardStatusContactContentBinding RewardStatusContactContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same handling for the contact content, using bit 0x2.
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
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        // 0xc is 0x4 | 0x8, a model change or full refresh. After setModel the mask is 0x4, 0x4 &
        // 0xc = 0x4, so both children get the model; after only a toolbar change it is 0x1, 0x1 &
        // 0xc = 0, so none is pushed.
        if ((dirtyFlags & 0xcL) != 0) {

                this.rewardStatusContactContent.setModel(model);
                this.toolbarApp.setModel(model);
        }
        // Children execute on every pass, including passes caused only by their own changes.
        executeBindingsOn(rewardStatusContactContent);
        executeBindingsOn(toolbarApp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarApp
        flag 1 (0x2L): rewardStatusContactContent
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag mapping end*/
}
