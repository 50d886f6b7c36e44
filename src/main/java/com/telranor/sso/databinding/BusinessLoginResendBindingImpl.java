/*
 * Concrete resend binding that owns two child bindings and passes work to them. Pending work is a
 * bit set: 0x1 and 0x2 for changes reported by the actions and header children, 0x4 for a new
 * model, and 0x8 for a full invalidation. executeBindings takes and clears the bits under the
 * lock. When 0x4 or 0x8 is set it pushes the model into both children, then runs each child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each extend to both
 * children.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class BusinessLoginResendBindingImpl extends BusinessLoginResendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots. setIncludes(0, ...) places both includes inside the view at slot 0:
        // the header goes in slot 1 and the actions in slot 2, each matched by layout name and id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {R.layout.business_login_header,
                R.layout.business_login_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        // The email input takes slot 3, after the two included slots.
        sViewsWithIds.put(R.id.profile_business_email, 3);
    }

    public BusinessLoginResendBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessLoginResendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two child bindings. The base parameter order puts
        // slot 2 (actions) before slot 1 (header).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (BusinessLoginActionsBinding) bindings[2]
            , (BusinessLoginHeaderBinding) bindings[1]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[3]
            );
        // The root here is contentParent in slot 0, so its tag is the one cleared.
        this.contentParent.setTag(null);
        setContainedBinding(this.itemActions);
        // Marks each child as contained by this binding, so their rebind requests go through this
        // one.
        setContainedBinding(this.itemHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation. Both children are invalidated before the request
                // so the coming pass rebinds them as well.
                mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the header, then the actions; any one of them pending
        // returns true.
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
        // Variable id 4 is routed to setModel. Other ids return false.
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
            // Sets 0x4 so the next executeBindings passes the model down. notifyPropertyChanged(4)
            // then alerts listeners on this binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to both children.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the actions child and 1 is the header child. Any other id marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemActions((BusinessLoginActionsBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((BusinessLoginHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActions(BusinessLoginActionsBinding itemActions, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the actions child dirty, using 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemHeader(BusinessLoginHeaderBinding itemHeader, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the header child dirty, using 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set during the pass stay for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseModel model = mModel;
        // 0xc is 0x4 | 0x8. For example, after setModel alone the flags are 0x4, and 0x4 & 0xc =
        // 0x4, so both children get the model. After only a header change the flags are 0x2, and
        // 0x2 & 0xc = 0, so the model is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemActions.setModel(model);
            this.itemHeader.setModel(model);
        }
        // Runs even when no bit of this binding was set, so the children's own pending work still
        // applies. The header runs before the actions.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
