/*
 * Binds the reset password form. Slots 1–4 of a five-slot array receive the code, password,
 * confirmation and confirm views by id, slot 0 holds the root layout, and these become the
 * parent's fields. Nothing is observed and no expression is bound, so the single dirty flag only
 * marks a pending pass, and each pass clears it.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

@SuppressWarnings("unchecked")
public class ResetPasswordDataViewBindingImpl extends ResetPasswordDataViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number is the array slot; the casts in the constructor read these same slots, with
        // slot 4 holding the button.
        sViewsWithIds.put(R.id.reset_code, 1);
        sViewsWithIds.put(R.id.reset_password, 2);
        sViewsWithIds.put(R.id.reset_conf_password, 3);
        sViewsWithIds.put(R.id.reset_confirm, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ResetPasswordDataViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResetPasswordDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle. The casts follow the
        // parent constructor's parameter order, so slots appear as 1, 3, 4, 2.
        super(bindingComponent, root, 0
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[1]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial pending flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the model's variable id; other ids return false and set nothing.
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
        // Only stores the model: no flag is set and no rebind requested, as executeBindings reads
        // nothing from it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
