/*
 * Concrete binding for business_login_step_3, and the only step here that pushes its model into
 * the header and actions includes. Eight slots are mapped from the inflated tree, and the root
 * container is kept privately in mboundView0. setModel stores the model, sets bit 0x4, notifies
 * property 4 and requests a rebind, while invalidateAll sets bit 0x8. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it calls setModel on both includes
 * before executing them.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.BR;
import com.telranor.sso.R;

public class BusinessLoginStep3BindingImpl extends BusinessLoginStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 root, 1 header, 2 actions, 3 last name, 4 first name, 5 email, 6 phone, 7
        // LinkedIn.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {R.layout.business_login_header, R.layout.business_login_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_business_last_name, 3);
        sViewsWithIds.put(R.id.profile_business_first_name, 4);
        sViewsWithIds.put(R.id.profile_business_email, 5);
        sViewsWithIds.put(R.id.profile_business_phone, 6);
        sViewsWithIds.put(R.id.profile_business_linkedIn, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BusinessLoginStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so the slots are read as 2, 1, 5, 4, 3, 7, 6.
        super(bindingComponent, root, 2
            , (com.telranor.sso.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.telranor.sso.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[5]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[4]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[6]
            );
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        // The root has no superclass field, so it is cast and kept here. This happens after the
        // super call and before setRootTag and invalidateAll.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8, so the first executeBindings hands the current model to both
        // includes. That model is null unless setModel ran first.
        invalidateAll();
    }

    /**
     * Bit 0x8 falls inside the 0xc mask in executeBindings, so a full invalidation also re-pushes
     * the model to both includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemActions.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked first under the lock, then the header include, then the actions
     * include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        if (itemActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is set and the rebind requested, so the following pass
     * reads the new value. Two calls before a pass still lead to a single push, of the latest
     * model.
     */
    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Both includes receive the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the actions include and 1 is the header. Other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemActions((com.telranor.sso.databinding.BusinessLoginActionsBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((com.telranor.sso.databinding.BusinessLoginHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Include changes set bit 0x1 or 0x2, which the 0xc mask ignores. They trigger a pass that
     * re-executes the includes without re-pushing the model.
     */
    private boolean onChangeItemActions(com.telranor.sso.databinding.BusinessLoginActionsBinding ItemActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.telranor.sso.databinding.BusinessLoginHeaderBinding ItemHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives mid-pass lands in
     * mDirtyFlags for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so both includes receive the same instance.
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        // The 0xc mask matches the model bit (0x4) or full invalidation (0x8). For example, flags
        // 0x4 give 0x4 and push the model, flags 0x2 give 0 and skip, and flags 0x9 give 0x8 and
        // push.
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemActions.setModel(model);
            this.itemHeader.setModel(model);
        }
        // The includes execute their own pending bindings after receiving the model, header first.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemActions
        flag 1 (0x2L): itemHeader
        flag 2 (0x4L): model
    flag mapping end*/
}
