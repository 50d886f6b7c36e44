/*
 * Concrete binding for business_login_step_2. It maps eight slots from the inflated tree to the
 * root, the header and actions includes, and five form views: username, birthday, the gender group
 * and its two radio buttons. Its own state is the mDirtyFlags bit set. invalidateAll and the two
 * include callbacks set bits, hasPendingBindings reports them along with the includes' state, and
 * executeBindings clears them and executes the includes.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.BR;
import com.telranor.sso.R;

public class BusinessLoginStep2BindingImpl extends BusinessLoginStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the header include, 2 the actions include, and 3 to 7 the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"business_login_header", "business_login_actions"},
            new int[] {1, 2},
            new int[] {R.layout.business_login_header, R.layout.business_login_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_business_username, 3);
        sViewsWithIds.put(R.id.profile_business_birthday, 4);
        sViewsWithIds.put(R.id.profile_business_gender, 5);
        sViewsWithIds.put(R.id.profile_business_female, 6);
        sViewsWithIds.put(R.id.profile_business_male, 7);
    }

    public BusinessLoginStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must cover the highest slot index used above (7), because the constructor
        // reads bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BusinessLoginStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass signature: birthday is slot 4,
        // female 6, group 5, male 7 and username 3.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.telranor.sso.databinding.BusinessLoginActionsBinding) bindings[2]
            , (com.telranor.sso.databinding.BusinessLoginHeaderBinding) bindings[1]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[4]
            , (com.telranor.sso.gui.components.radiobutton.AppRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (com.telranor.sso.gui.components.radiobutton.AppRadioButton) bindings[7]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[3]
            );
        this.contentParent.setTag(null);
        // Registering both includes routes their rebind requests through this binding.
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemHeader);
        setRootTag(root);
        // This call comes last because invalidateAll uses itemHeader and itemActions, which must
        // already be assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with a single nonzero bit instead of OR-ing into them. Any nonzero value
     * is enough to schedule a full pass.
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
     * Short-circuits: the includes are only checked when this binding's own flags are zero.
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
     * For example, setVariable(4, model) stores the model and returns true, while setVariable(7,
     * x) changes nothing and returns false.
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

    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        mModel = Model;
    }

    /**
     * Keeps both includes on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed local field reports a change. The case numbers are
     * local field ids: 0 handles the actions include and 1 the header.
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
        // For example, a BR._all notification from the actions include sets bit 0x1 and returns
        // true. A notification for any single property returns false and sets nothing.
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
     * No dirty bit is inspected here: every pass resets the flags and executes the header include,
     * then the actions include.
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
