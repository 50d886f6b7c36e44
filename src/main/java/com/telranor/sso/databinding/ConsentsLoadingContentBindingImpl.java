/*
 * Binds the consents loading layout, whose root LinearLayoutCompat includes a general loader
 * layout, and passes its BaseModel on to that nested GeneralLoaderBinding. setModel marks the
 * model dirty and schedules a rebind; executeBindings then copies the model into the nested
 * binding and runs its pending bindings. The nested binding is observed as local field 0, so its
 * changes, pending state, invalidation and lifecycle owner all pass through this parent.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

@SuppressWarnings("all")
public class ConsentsLoadingContentBindingImpl extends ConsentsLoadingContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The view in slot 0 holds one include, general_loader, whose binding lands in slot 1; the
        // array size of 2 covers both.
        sIncludes.setIncludes(0, 
            new String[] {"general_loader"},
            new int[] {1},
            new int[] {R.layout.general_loader});
        sViewsWithIds = null;
    }
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ConsentsLoadingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConsentsLoadingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[1]
            );
        // Registering the nested binding as contained lets its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.generalProgressLoad);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so the next pass rebinds it fully.
        generalProgressLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (generalProgressLoad.hasPendingBindings()) {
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

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model dirty so the next executeBindings pushes it into the nested
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalProgressLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralProgressLoad((com.telranor.sso.databinding.GeneralLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralProgressLoad(com.telranor.sso.databinding.GeneralLoaderBinding GeneralProgressLoad, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is requested; any other field id is
        // ignored.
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
            // The flags are copied and cleared under the lock, so any set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        // 0x6 covers a new model (0x2) or a full invalidation (0x4); a change that set only 0x1
        // gives 0x1 & 0x6 = 0, so the model is not pushed again, while executeBindingsOn below
        // still lets the nested binding run its own pending work.
        if ((dirtyFlags & 0x6L) != 0) {

            this.generalProgressLoad.setModel(model);
        }
        executeBindingsOn(generalProgressLoad);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalProgressLoad
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
