/*
 * Binds the step-three layout: a root LinearLayoutCompat holding included header and footer
 * bindings and a LinearLayoutCompat container. The constructor maps the tree into four slots,
 * passes the container and includes to the superclass, registers the includes as contained
 * bindings and calls invalidateAll for an initial pass. Header and footer changes are reported
 * through onFieldChange and recorded as bits in a dirty word. executeBindings clears that word and
 * rebinds only the two includes; the stored model feeds no view here.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class SignInUpdateFanStep3BindingImpl extends SignInUpdateFanStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the header and footer, and 3 is the container.
        // The constructor's count must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The parallel arrays put the header in slot 1 and the footer in slot 2, both under the
        // root at index 0.
        sIncludes.setIncludes(0,
            new String[] {"sign_in_update_fan_header", "sign_in_update_fan_footer"},
            new int[] {1, 2},
            new int[] {R.layout.sign_in_update_fan_header,
                R.layout.sign_in_update_fan_footer});
        sViewsWithIds = new SparseIntArray();
        // The only id-tagged view is item_container, which is slot 3 and is cast to
        // LinearLayoutCompat.
        sViewsWithIds.put(R.id.item_container, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SignInUpdateFanStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignInUpdateFanStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields, footer (local id 0) and header (local id 1). Arguments
        // follow the superclass order: container, footer, header.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.telranor.sso.databinding.SignInUpdateFanFooterBinding) bindings[2]
            , (com.telranor.sso.databinding.SignInUpdateFanHeaderBinding) bindings[1]
            );
        // Links the includes to this binding so that their pending work is tracked.
        setContainedBinding(this.itemFooter);
        setContainedBinding(this.itemHeader);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because it uses both includes.
        invalidateAll();
    }

    /**
     * Sets a non-zero dirty word, invalidates the header and then the footer, and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own flags are non-zero, or if the header or the footer still has
     * work. The first true ends the check.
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
        if (itemFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id except the model's. A value of the wrong type with that id
        // fails the cast.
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
     * Only stores the model. No dirty bit is set and no rebind is requested.
     */
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the footer and 1 is the header. Unknown ids return false, so nothing is
     * rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFooter((com.telranor.sso.databinding.SignInUpdateFanFooterBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((com.telranor.sso.databinding.SignInUpdateFanHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Footer field id 0 sets bit 0x1 and returns true, so a rebind follows. Other field ids are
     * ignored.
     */
    private boolean onChangeItemFooter(com.telranor.sso.databinding.SignInUpdateFanFooterBinding ItemFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Header field id 0 sets bit 0x2. Any other field id returns false.
     */
    private boolean onChangeItemHeader(com.telranor.sso.databinding.SignInUpdateFanHeaderBinding ItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before binding so that a change made during the pass sets them again. The
     * header is rebound before the footer.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemFooter
        flag 1 (0x2L): itemHeader
    flag mapping end*/
}
