/*
 * Connects the business_login_step_1 layout to its binding fields. A static table names the two
 * included layouts (header and actions) and one view with an id. mapBindings fills a four-slot
 * array from the inflated tree, and the private constructor hands those slots to the superclass
 * fields. Rebinding runs on mDirtyFlags: invalidateAll and the include change callbacks set bits,
 * hasPendingBindings reads them together with the includes' state, and executeBindings clears them
 * and executes both includes.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.BR;
import com.telranor.sso.R;

public class BusinessLoginStep1BindingImpl extends BusinessLoginStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: index 0 is the root content parent, 1 and 2 are the included
        // header and actions layouts, and 3 is the pin entry view. Both includes are registered
        // under slot 0, with their layout ids in the same order as their names.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {R.layout.business_login_header, R.layout.business_login_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_business_code, 3);
    }

    public BusinessLoginStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the filled slot array, which the
        // private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of two local fields covers the two included bindings watched in onFieldChange.
        // Slot 2 goes to itemActions and slot 1 to itemHeader because the superclass takes actions
        // before header.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.telranor.sso.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.telranor.sso.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (com.chaos.view.PinView) bindings[3]
            );
        // Drops the layout tag that mapBindings used to find this view, now that the field holds
        // it.
        this.contentParent.setTag(null);
        // Makes this binding the container of each include, so the children's rebind requests are
        // routed through this one.
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Sets 0x8, a bit outside the three mapped flags that only this method sets. Any nonzero value
     * makes hasPendingBindings answer true. Both includes are invalidated before one rebind is
     * requested.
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
     * Checks this binding's own flags under the lock first, then each include in turn. Returns
     * true as soon as any of the three has work.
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

    /**
     * Returns false for any id other than 4, so the caller knows the variable is not handled here.
     * A value for id 4 that is not a BaseModel fails the cast.
     */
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
     * Only stores the reference that getModel reads back.
     */
    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        mModel = Model;
    }

    /**
     * Passes the owner to both includes so their observers follow the same lifecycle as this
     * layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the actions include and 1 is the header include. Any other id reports no
     * change.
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
    private boolean onChangeItemActions(com.telranor.sso.databinding.BusinessLoginActionsBinding ItemActions, int fieldId) {
        // Only a whole-binding change (BR._all) sets the actions bit and returns true to request a
        // rebind. A change to a single property is ignored.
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
     * Flags are reset first, under the lock, so a change raised while the includes execute sets a
     * fresh bit for the next pass. The header is executed before the actions include.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
    flag mapping end*/
}
