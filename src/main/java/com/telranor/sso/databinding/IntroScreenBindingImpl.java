/*
 * Binds the intro_screen layout, which holds a FrameLayout that includes the general_loader layout
 * with its own GeneralLoaderBinding. The model set here flows to that nested binding. setModel
 * marks a dirty bit and schedules a rebind, and executeBindings then passes the model down and
 * runs the loader's pending bindings in the same pass. Invalidation, pending-work checks and the
 * lifecycle owner are all passed on to the loader binding, so the two stay in step.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class IntroScreenBindingImpl extends IntroScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array. The view in slot 1 (the FrameLayout) includes
        // general_loader, and that layout's binding object is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"general_loader"},
            new int[] {2},
            new int[] { R.layout.general_loader});
        sViewsWithIds = new SparseIntArray();
        // The named views take slots 3 to 5. Slots 0, 1 and 2 hold the root, the frame and the
        // included binding.
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.item_back, 4);
        sViewsWithIds.put(R.id.item_next, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView11;

    public IntroScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, frame, loader binding, pager, back and next.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IntroScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.telranor.sso.gui.components.pager.NonSwipeableViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds a binding object, not a view, because the include table above recorded it.
        this.mboundView11 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[2];
        // Makes the loader a child of this binding, so that a rebind the loader asks for is routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the loader; without this call, its views could keep stale values after
        // a full rebind.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the loader counts as pending here, because executeBindings is what runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of "model"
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
            // Sets flag 0 (model). notifyPropertyChanged(4) tells listeners that variable 4
            // changed, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the loader, so both bindings use one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock; a change that arrives after this point
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        // 0x3 covers both the model bit and the full-rebind bit. For example, a setModel after a
        // finished pass leaves 0x1, and 0x1 & 0x3 is 1, so the model goes down; an invalidateAll
        // leaves 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setModel(model);
        }
        // Runs the loader's pending bindings now, within this pass, instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
