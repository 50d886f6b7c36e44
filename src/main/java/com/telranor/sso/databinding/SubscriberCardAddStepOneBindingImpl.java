/*
 * Implements the step-one binding by forwarding its model into the included no-data layout. The
 * static block lays out six slots: the FrameLayout in slot 1 hosts the include in slot 2, and
 * three views are found by id into slots 3 to 5. setModel and changes reported by the child set
 * bits in mDirtyFlags. executeBindings clears the bits, pushes the model into generalNoData when
 * the model or invalidate bit is set, and then runs the child's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child, so both layouts
 * stay in step.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class SubscriberCardAddStepOneBindingImpl extends SubscriberCardAddStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1: the layout named general_no_data becomes the binding in
        // slot 2, with R.layout.general_no_data as its resource.
        sIncludes.setIncludes(1
            , new String[] {"general_no_data"}
            , new int[] {2}
            , new int[] {R.layout.general_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions are found by id; each number is the slot the
        // constructor casts from.
        sViewsWithIds.put(R.id.subscriber_cards, 3);
        sViewsWithIds.put(R.id.subscriber_card_input_email, 4);
        sViewsWithIds.put(R.id.subscriber_card_email, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public SubscriberCardAddStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubscriberCardAddStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding, which change callbacks report as field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.contentParent.setTag(null);
        // Registers generalNoData as a binding contained in this one.
        setContainedBinding(this.generalNoData);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass hands the model, null if none was set, to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so both layouts are refreshed in the next pass.
        generalNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone makes this return true, so anyone waiting on this
        // binding also waits for the include.
        if (generalNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding; fieldId 0 from it sets bit 0x1.
                return onChangeGeneralNoData((com.telranor.sso.databinding.GeneralNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralNoData(com.telranor.sso.databinding.GeneralNoDataBinding GeneralNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside the 0x6 mask used in executeBindings, so a child
                        // change does not push the model again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the included layout is observed with the same lifecycle owner.
        generalNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;


        // 0x6 covers model (0x2) and invalidate (0x4). Example: after only a child change,
        // dirtyFlags is 0x1 and 0x1 & 0x6 = 0, so setModel on the child is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            generalNoData.setModel(Model);
        }
        // Runs whatever the flags are, so the child's pending bindings are applied in the same
        // pass.
        executeBindingsOn(generalNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalNoData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
