/*
 * Binds the invite-content layout: the view tree is mapped into a six-slot array, four views are
 * handed to the superclass, and the BaseModel is passed on to the included general_loader binding.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock, forwards the model to the loader binding when bit 0x1 or
 * 0x2 is set, then runs the loader's own pending bindings. invalidateAll sets 0x2 and invalidates
 * the loader too, so a full refresh reaches both.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class TicketingGroupInviteContentBindingImpl extends TicketingGroupInviteContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 (the FrameLayout exposed as itemLoad) hosts the included general_loader, whose
        // binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"general_loader"},
            new int[] {2},
            new int[] {R.layout.general_loader});
        // Views found by id go to slots 3 to 5, and the constructor reads them back from exactly
        // these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_warning, 3);
        sViewsWithIds.put(R.id.item_error, 4);
        sViewsWithIds.put(R.id.item_email, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView1;

    public TicketingGroupInviteContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketingGroupInviteContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.itemLoad.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Sets the 0x2 flag so the first executeBindings forwards the current model, still null at
        // this point, to the loader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the model variable; any other id is reported back as not
        // handled.
        if (4 == variableId) {
            setModel((BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseModel model = mModel;

        // Mask 0x3 covers the model bit and the full-refresh bit. After setModel the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the loader receives the model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setModel(model);
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
