/*
 * Concrete binding for the privacy layout: a root LinearLayoutCompat that includes the divider
 * layout, tracked as a child binding. Model changes set a dirty bit and request a rebind. The
 * binding pass then hands the model to the divider and runs the divider's bindings. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the child. mDirtyFlags is shared between
 * the setter and the pass, and both touch it only while holding the instance lock.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class MyInfoPrivacyContentBindingImpl extends MyInfoPrivacyContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0 is the root; it contains a single include of my_info_divider_content whose
        // binding goes in slot 1 of a two-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"my_info_divider_content"},
            new int[] {1},
            new int[] {R.layout.my_info_divider_content});
        // No views are looked up by id alone, so no id map exists.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MyInfoDividerContentBinding mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView01;

    public MyInfoPrivacyContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the two slots from the inflated tree according to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyInfoPrivacyContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.telranor.sso.databinding.MyInfoDividerContentBinding) bindings[1];
        // Makes the divider a contained binding, so this parent drives its rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayoutCompat) bindings[0];
        // Drops the tag mapBindings relied on to find the root.
        this.mboundView01.setTag(null);
        // Saves this binding on the root view so bind on that view can return it later.
        setRootTag(root);
        // Schedules the first pass, which passes the still-null model to the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x2, the invalidate-all bit; it alone satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits come first; the child is consulted only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        switch (variableId) {
            // Id 4 matches the one setModel notifies with. Other ids give false, and a
            // non-BaseModel variable throws ClassCastException at the cast.
            case 4 :
                setModel((BaseModel) variable);
                return true;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR so a pending invalidate-all bit is not cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a concurrent setModel leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        // Example: flags 0x1 from setModel or 0x2 from invalidateAll, ANDed with 0x3, give 1 or 2,
        // both non-zero, so the model is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setModel(model);
        }
        // Flushes the divider's pending bindings after it has the new model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
