/*
 * Locates the profile edit form's views without binding any values to them. mapBindings fills an
 * 18-slot array; the constructor hands slots 1 to 17 to the parent's fields and keeps slot 0, the
 * root LinearLayoutCompat. The model is stored but read by no binding expression, and no fields
 * are observed. executeBindings only clears the dirty flags, so a rebind leaves the views as they
 * are.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class ProfileEditContentBindingImpl extends ProfileEditContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view is found through the id table below.
        sIncludes = null;
        // Each id gets a fixed slot. For example, profile_address_1 sits at slot 16, which the
        // constructor casts to AppTextInputEditText and passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_user_female, 1);
        sViewsWithIds.put(R.id.profile_user_male, 2);
        sViewsWithIds.put(R.id.profile_username_layout, 3);
        sViewsWithIds.put(R.id.profile_username, 4);
        sViewsWithIds.put(R.id.profile_email_layout, 5);
        sViewsWithIds.put(R.id.profile_email, 6);
        sViewsWithIds.put(R.id.profile_first_name_layout, 7);
        sViewsWithIds.put(R.id.profile_first_name, 8);
        sViewsWithIds.put(R.id.profile_last_name_layout, 9);
        sViewsWithIds.put(R.id.profile_last_name, 10);
        sViewsWithIds.put(R.id.profile_date_of_birth_layout, 11);
        sViewsWithIds.put(R.id.profile_date_of_birth, 12);
        sViewsWithIds.put(R.id.profile_phone_layout, 13);
        sViewsWithIds.put(R.id.profile_phone, 14);
        sViewsWithIds.put(R.id.profile_address_1_layout, 15);
        sViewsWithIds.put(R.id.profile_address_1, 16);
        sViewsWithIds.put(R.id.profile_address_2, 17);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ProfileEditContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the root at slot 0 plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProfileEditContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable local fields nothing is registered. The arguments follow the
        // parent's parameter order rather than slot order: 16, then 15, then 17, and so on.
        super(bindingComponent, root, 0
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[17]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.telranor.sso.gui.components.radiobutton.AppRadioButton) bindings[1]
            , (com.telranor.sso.gui.components.radiobutton.AppRadioButton) bindings[2]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // The root is not in the id table, so it is reached only through slot 0.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit ever set. Any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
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
        // Id 4 is the same model id the screen binding uses when it forwards its model.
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
        // The model is only stored; no flag is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view value is written. Clearing the flags under the lock is all that ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
