/*
 * Binds a layout whose root coordinator layout holds three included layouts, a recycler view, a
 * loader and a no-data view, and hands one BaseModel to all three. A long of dirty bits records
 * what changed: 0x1 for the recycler view binding, 0x2 for the model and 0x4 for a full
 * invalidation. executeBindings takes and clears those bits under the instance lock. It pushes the
 * model into each child only when 0x2 or 0x4 is set, then runs every child's pending bindings.
 * Lifecycle owner, invalidation and pending-state checks are passed down to the same three
 * children.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class SocialDataFragmentBindingImpl extends SocialDataFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for four binding slots: slot 0 is the root and slots 1 to 3 receive the included
        // layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The includes sit under slot 0, and the names, slot indexes and layout ids pair up by
        // position: recycler view in slot 1, loader in slot 2, no-data in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"general_recycler_view", "general_loader", "general_no_data"},
            new int[] {1, 2, 3},
            new int[] {R.layout.general_recycler_view,
                R.layout.general_loader,
                R.layout.general_no_data});
        // Null because no plain child view has to be looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Holds the no-data binding taken from slot 3, while mboundView31 holds the loader from slot
     * 2.
     */
    @Nullable
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView21;
    @Nullable
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView31;

    public SocialDataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocialDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the recycler view binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.telranor.sso.databinding.GeneralRecyclerViewBinding) bindings[1]
            );
        // Links the child to this parent so the child's rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.generalRecyclerView);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, now that the reference is held in
        // a field.
        this.coordinatorLayout.setTag(null);
        this.mboundView21 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.mboundView31 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[2];
        setContainedBinding(this.mboundView31);
        // Stores this binding on the root view so a later lookup or bind on the same view finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty at construction, so the first pass pushes the model (possibly
        // null) to all children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4, which the 0x6
                // mask in executeBindings treats like a model change.
                mDirtyFlags = 0x4L;
        }
        generalRecyclerView.invalidateAll();
        mboundView31.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any child still has some, even when this binding's own bits are
        // zero.
        if (generalRecyclerView.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @MainThread
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.generalRecyclerView.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the recycler view binding; any other id is not observed and
                // yields false.
                return onChangeGeneralRecyclerView((com.telranor.sso.databinding.GeneralRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRecyclerView(com.telranor.sso.databinding.GeneralRecyclerViewBinding GeneralRecyclerView, int fieldId) {
        // Only property id 0 sets bit 0x1. That bit is outside the 0x6 mask, so it triggers a
        // rebind without pushing the model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the model, matching notifyPropertyChanged(4) in setModel; any other id
        // returns false to tell the caller nothing was set.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 4 and then schedules a rebind that will see bit 0x2.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel modelProviderValue = mModel;
        // The 0x6 mask is 0x2 or 0x4. For example, dirtyFlags 0x1 after a recycler view change
        // gives 0x1 & 0x6 = 0, so the children keep their current model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.generalRecyclerView.setModel(modelProviderValue);
            this.mboundView31.setModel(modelProviderValue);
            this.mboundView21.setModel(modelProviderValue);
        }
        // Runs whether or not the model was pushed, so children flush their own pending changes.
        executeBindingsOn(generalRecyclerView);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRecyclerView
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
