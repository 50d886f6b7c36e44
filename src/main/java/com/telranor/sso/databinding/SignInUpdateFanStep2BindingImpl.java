/*
 * Binds the step-two form layout: a root LinearLayoutCompat with included header and footer, plus
 * birthday, phone and address inputs and a gender RadioGroup holding female and male radio
 * buttons. The constructor maps the tree into nine slots, passes them up as typed fields, links
 * the includes as contained bindings and schedules a first pass with invalidateAll. Header and
 * footer changes come back through onFieldChange as dirty bits. executeBindings clears those bits
 * and only forwards the rebind to the two includes, so the stored model drives no view updates
 * here. Lifecycle owners and invalidation cascade to the includes in the same way.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class SignInUpdateFanStep2BindingImpl extends SignInUpdateFanStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 and 2 are the header and footer includes, and 3 to 8
        // are the id-tagged views. mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays are read in parallel, so the header lands in slot 1 and the footer in
        // slot 2, both under the root at index 0.
        sIncludes.setIncludes(0,
            new String[] {"sign_in_update_fan_header", "sign_in_update_fan_footer"},
            new int[] {1, 2},
            new int[] {R.layout.sign_in_update_fan_header,
                R.layout.sign_in_update_fan_footer});
        // For example, item_gender goes to slot 6 and is cast to RadioGroup, while item_female and
        // item_male go to slots 7 and 8 and are cast to AppRadioButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_birthday, 3);
        sViewsWithIds.put(R.id.item_phone, 4);
        sViewsWithIds.put(R.id.item_address, 5);
        sViewsWithIds.put(R.id.item_gender, 6);
        sViewsWithIds.put(R.id.item_female, 7);
        sViewsWithIds.put(R.id.item_male, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SignInUpdateFanStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed here must match the IncludedLayouts size, because the private constructor
        // reads indexes up to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignInUpdateFanStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, footer (0) and header (1). Arguments
        // follow the superclass parameter order, so address (slot 5) comes first, then birthday
        // (slot 3), female (slot 7) and footer (slot 2).
        super(bindingComponent, root, 2
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[5]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[3]
            , (com.telranor.sso.gui.components.radiobutton.AppRadioButton) bindings[7]
            , (com.telranor.sso.databinding.SignInUpdateFanFooterBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (com.telranor.sso.databinding.SignInUpdateFanHeaderBinding) bindings[1]
            , (com.telranor.sso.gui.components.radiobutton.AppRadioButton) bindings[8]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[4]
            );
        // Links both includes to this binding so that their pending state is tracked here.
        setContainedBinding(this.itemFooter);
        setContainedBinding(this.itemHeader);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the field assignments, because it dereferences itemHeader and
        // itemFooter.
        invalidateAll();
    }

    /**
     * Leaves the dirty word non-zero so that hasPendingBindings returns true, then invalidates
     * both includes before scheduling a rebind.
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
     * Returns true on the first source of pending work it finds: this binding's own flags, then
     * the header, then the footer.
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
        // Any id but the model's returns false so the caller knows the variable was not taken. A
        // non-BaseModel value with that id throws on the cast.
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
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
    }

    /**
     * Forwards the owner so that the includes share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 maps to the footer and 1 to the header. Other ids fall through and return false.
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
     * Only field id 0 marks the footer dirty, by setting bit 0x1. Returning true lets the base
     * class schedule a rebind.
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
     * Same rule as the footer handler, but sets bit 0x2.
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
     * The flags are reset before work starts, so a change made during the pass is not lost. The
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
