/*
 * Concrete binding for the consent-item layout. The constructor maps the view tree into an array,
 * passes the slots to the base class and marks the binding dirty. Pending work is one long,
 * guarded by the object's monitor. invalidateAll sets it to 0x2, executeBindings resets it to
 * zero, and hasPendingBindings reports whether it is non-zero.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class BusinessLoginConsentItemBindingImpl extends BusinessLoginConsentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these ids take slots 1 to 5; for example, R.id.item_value lands in bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.item_check_box, 2);
        sViewsWithIds.put(R.id.item_value, 3);
        sViewsWithIds.put(R.id.item_link, 4);
        sViewsWithIds.put(R.id.item_mandatory_indicator, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BusinessLoginConsentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids above. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BusinessLoginConsentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. Slot 4 goes
        // to itemLink, slot 5 to itemMandatoryIndicator and slot 3 to itemValue. The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.telranor.sso.gui.components.checkbox.AppCheckBox) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout. setRootTag then records this binding on root so
        // the view can later be resolved back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have run by this point, so the all-ones starting value of mDirtyFlags
        // is replaced with 0x2 and a rebind is requested.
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
        // Only variable id 4 is accepted, and it is routed to setModel. Any other id returns
        // false. A value that is not a BaseModel makes the cast throw ClassCastException.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change reported here marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit under the lock, with no view update done before it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
