/*
 * Implements the step-three binding by forwarding its model into the included loader layout. Two
 * slots are mapped: the root container in slot 0, and the loader binding in slot 1 from an include
 * declared on slot 0. setModel and loader changes set bits in mDirtyFlags. executeBindings clears
 * them, passes the model to generalProgressLoad when the model or invalidate bit is set, and then
 * runs the loader's own bindings. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the loader.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class SubscriberCardAddStepThreeBindingImpl extends SubscriberCardAddStepThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the include is declared on slot 0, the root container, and puts the
        // general_loader binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"general_loader"}
            , new int[] {1}
            , new int[] {R.layout.general_loader});
        // No views are looked up by id, so only the include and the root are mapped.
        sViewsWithIds = null;
    }

    public SubscriberCardAddStepThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubscriberCardAddStepThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the loader binding, which change callbacks report as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[1]
            );
        this.contentParent.setTag(null);
        // Registers the loader as a binding contained in this one.
        setContainedBinding(this.generalProgressLoad);
        setRootTag(root);
        // Sets bit 0x4 so the first pass gives the loader the model, null if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The loader is invalidated too, so its views refresh in the same pass.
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
        // Pending work in the loader alone still counts as pending for this binding.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the loader binding; its change with fieldId 0 sets bit 0x1.
                return onChangeGeneralProgressLoad((com.telranor.sso.databinding.GeneralLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralProgressLoad(com.telranor.sso.databinding.GeneralLoaderBinding GeneralProgressLoad, int fieldId) {
        switch (fieldId) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed inside the loader layout follows the same lifecycle
        // owner.
        generalProgressLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;


        // Mask 0x6 covers model and invalidate. Example: after setModel, dirtyFlags is 0x2 and 0x2
        // & 0x6 = 0x2, so the loader receives the model; a lone 0x1 skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            generalProgressLoad.setModel(Model);
        }
        // Always runs, so the loader's own pending bindings are applied even when its model is
        // unchanged.
        executeBindingsOn(generalProgressLoad);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalProgressLoad
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
