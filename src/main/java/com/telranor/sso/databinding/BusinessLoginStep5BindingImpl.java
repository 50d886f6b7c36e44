/*
 * Binds the business_login_step_5 layout by mapping its root, the included header and actions
 * layouts and the company, company web and job inputs into six slots, and tracks pending work in
 * mDirtyFlags. Changes reported by the two includes and invalidateAll set bits and request a
 * rebind. executeBindings clears all bits under the lock and then runs the header's and the
 * actions' pending bindings. The model stored by setModel is kept for getModel, but
 * executeBindings neither reads it nor forwards it to the includes.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class BusinessLoginStep5BindingImpl extends BusinessLoginStep5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the header, 2 the actions, and 3 to 5 the three inputs
        // mapped below by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {com.telranor.sso.R.layout.business_login_header,
                com.telranor.sso.R.layout.business_login_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_business_company, 3);
        sViewsWithIds.put(R.id.profile_business_company_web, 4);
        sViewsWithIds.put(R.id.profile_business_job, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentRoot;

    public BusinessLoginStep5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed to mapBindings must equal the slot count above, or the casts in the private
        // constructor index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inputs are passed in base-class order (company, company web, job), which matches
        // slots 3, 4 and 5.
        super(bindingComponent, root, 2
            , (com.telranor.sso.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.telranor.sso.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[3]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[4]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[5]
            );
        this.contentRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.contentRoot.setTag(null);
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bits to 0x8, which is non-zero, so hasPendingBindings reports true
                // until the next executeBindings.
                mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each include, so work pending only inside the
            // header or actions still counts.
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
        // Id 4 routes to setModel; any other id returns false.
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
        // Only stores the reference: no bit is set, no property is notified and no rebind is
        // requested, so a new model on its own does not trigger executeBindings.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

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
    private boolean onChangeItemActions(com.telranor.sso.databinding.BusinessLoginActionsBinding ItemActions, int fieldId) {
        // Only fieldId 0 sets bit 0 and asks for a rebind; other ids from the actions binding
        // return false.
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
    private boolean onChangeItemHeader(com.telranor.sso.databinding.BusinessLoginHeaderBinding ItemHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, so every pass does the same work whatever
            // raised it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemActions
        flag 1 (0x2L): itemHeader
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
