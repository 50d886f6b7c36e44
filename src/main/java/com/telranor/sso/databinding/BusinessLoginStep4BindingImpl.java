/*
 * Binds the business_login_step_4 layout by mapping its root, the included header and actions
 * layouts and the description input into slots, then tracks pending work as bits in mDirtyFlags.
 * setModel, invalidateAll and change callbacks from the two includes raise bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, pushes the model into
 * both includes when the model or full-invalidate bit is set, and then runs each include's own
 * pending work.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class BusinessLoginStep4BindingImpl extends BusinessLoginStep4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the header and actions includes, and 3 is the
        // description input mapped below; the include names, indices and layout ids must stay in
        // matching order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {com.telranor.sso.R.layout.business_login_header,
                com.telranor.sso.R.layout.business_login_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_business_description, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentRoot;

    public BusinessLoginStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers itemActions (index 0) and itemHeader (index 1), which are the
        // only ids onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.telranor.sso.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.telranor.sso.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.contentRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.contentRoot.setTag(null);
        // Registering both includes makes their changes arrive in this binding's onFieldChange.
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so the initial all-ones value shrinks to bit 3
                // alone, which executeBindings treats like a model change.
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
        // Only variable id 4 is accepted; any other id returns false and changes nothing, and a
        // non-BaseModel value for id 4 fails at the cast.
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
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 (0x4) marks the model as changed; property 4 is then notified and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
        // Only fieldId 0 raises bit 0 (0x1); any other field id from the actions binding is
        // ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setModel that arrives during execution
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        // 0xc covers bits 2 and 3: after invalidateAll the snapshot is 0x8, and 0x8 & 0xc = 0x8,
        // so the model is pushed; after only a header change it is 0x2, and 0x2 & 0xc = 0, so the
        // model is not re-pushed, though both includes still execute below.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemActions.setModel(model);
            this.itemHeader.setModel(model);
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
