/*
 * Binds a form layout made of a radio group with two radio buttons and four text input layouts,
 * each wrapping an edit text. The static table maps each view id to a slot in a bindings array.
 * The public constructor has mapBindings fill a 12-slot array from the inflated root, and the
 * private constructor passes the typed views to the superclass and requests a first rebind. No
 * view reads the model, so setModel only stores it, executeBindings only clears the dirty flags,
 * and onFieldChange never reports a change.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class RsvpJoinContentBindingImpl extends RsvpJoinContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes stays null and mapBindings works from the id
        // table alone.
        sIncludes = null;
        // Each value is an index into the bindings array. Slot 0 is the root, so ids start at 1
        // and the array size passed below is 12 (slots 0 through 11).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_group, 1);
        sViewsWithIds.put(R.id.options_positive, 2);
        sViewsWithIds.put(R.id.options_negative, 3);
        sViewsWithIds.put(R.id.item_first_name_layout, 4);
        sViewsWithIds.put(R.id.item_first_name, 5);
        sViewsWithIds.put(R.id.item_last_name_layout, 6);
        sViewsWithIds.put(R.id.item_last_name, 7);
        sViewsWithIds.put(R.id.item_email_layout, 8);
        sViewsWithIds.put(R.id.item_email, 9);
        sViewsWithIds.put(R.id.item_company_layout, 10);
        sViewsWithIds.put(R.id.item_company, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public RsvpJoinContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view whose id is in sViewsWithIds
        // at its slot. The resulting array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RsvpJoinContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. Each cast must match the view type in the layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[1]
            , (com.telranor.sso.gui.components.radiobutton.AppRadioButton) bindings[3]
            , (com.telranor.sso.gui.components.radiobutton.AppRadioButton) bindings[2]
            );
        // Slot 0 is the root container; it is held so its tag can be cleared.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so it can be traced back to this binding after its own tag was cleared
        // above.
        setRootTag(root);
        // Requests a rebind at once, so a bind pass is pending even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the whole mask with 0x2. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Only variable id 4 is accepted and routed to setModel. Any other id returns false, so
        // the caller knows it was not applied.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested, because no
        // view reads the model.
        this.mModel = Model;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a bind pass consists only of clearing the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
