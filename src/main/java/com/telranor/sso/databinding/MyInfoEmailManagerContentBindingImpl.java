/*
 * Concrete binding for the email-manager layout, whose root LinearLayoutCompat holds one included
 * divider layout with its own child binding. setModel only sets a dirty bit and asks for a rebind.
 * executeBindings later pushes the model into the divider binding and runs that child's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the child, so
 * the two act as one unit. The dirty-flag word is shared by the setter and the binding pass and is
 * read or written only under the instance lock.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class MyInfoEmailManagerContentBindingImpl extends MyInfoEmailManagerContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Two binding slots: slot 0 is the root view, and this entry says the root contains one
        // include of my_info_divider_content whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"my_info_divider_content"},
            new int[] {1},
            new int[] {R.layout.my_info_divider_content});
        // No id-only views need lookup, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MyInfoDividerContentBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;

    public MyInfoEmailManagerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a two-element array laid out as sIncludes
        // describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyInfoEmailManagerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.telranor.sso.databinding.MyInfoDividerContentBinding) bindings[1];
        // Registers the divider binding as contained in this one, so its rebinds are driven from
        // this parent's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass so the divider receives the model, still null here, right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 is the invalidate-all bit and covers everything on its
                // own, because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only when none is set is the child asked.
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
            // 4 is the id setModel also passes to notifyPropertyChanged. Any other id returns
            // false, and a variable of the wrong type fails the cast with ClassCastException.
            case 4 :
                setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
                return true;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps an invalidate-all bit that may already be pending.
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
        // No observable fields are registered, because the local field count is 0, so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setModel that arrives during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        // Example: after setModel the flags are 0x1, and after invalidateAll they are 0x2; either
        // one ANDed with 0x3 is non-zero, so the divider gets the model.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setModel(model);
        }
        // Runs the divider's own pending bindings now, after it has received the model.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
